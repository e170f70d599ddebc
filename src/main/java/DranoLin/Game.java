package DranoLin;

import javax.swing.JFrame;

import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.util.FPSAnimator;

import DranoLin.objects.Fly;
import DranoLin.objects.Spider;
import DranoLin.objects.Web;

/**
 * Starts the game: a fly that follows the cursor among spiders wandering over a web.
 */
public class Game {

	public static void main(String[] args) {
		GameEngine engine = new GameEngine(GameObject.ROOT);

		// Created in drawing order. None covers the fly's start at (0, 0).
		Web web = new Web(30, 3);
		web.translate(-18, 8);

		Spider spider = new Spider();
		spider.translate(15, 5);
		spider.setAnimate(true);
		spider.setMove(true);

		Fly fly = new Fly();
		fly.setAnimate(true);
		fly.setMove(true);
		fly.setEngine(engine);

		GLJPanel panel = new GLJPanel(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
		panel.addGLEventListener(engine);
		panel.addMouseMotionListener(Mouse.theMouse);

		JFrame frame = new JFrame("Fly");
		frame.setSize(900, 600);
		frame.add(panel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);

		new FPSAnimator(panel, 60).start();
	}

}
