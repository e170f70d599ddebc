package DranoLin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Test;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.This;
import net.bytebuddy.matcher.ElementMatchers;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;

import DranoLin.objects.Fly;
import DranoLin.objects.Spider;
import DranoLin.objects.Web;

/**
 * Runs the engine's frames with GL calls going to a recording GL2, so no display is needed.
 */
public class GameTest {

	private static final double EPSILON = 1e-9;

	/**
	 * Each GL call as its name followed by its arguments. GL2 has too many methods for a
	 * java.lang.reflect.Proxy, so the recording GL2 is made with Byte Buddy.
	 */
	private static List<List<Object>> theCalls = new ArrayList<List<Object>>();

	public static class Recorder {
		@RuntimeType
		public static Object record(@This Object gl, @Origin(cache = false) Method method, @AllArguments Object[] args) {
			List<Object> call = new ArrayList<Object>();
			call.add(method.getName());
			call.addAll(Arrays.asList(args));
			theCalls.add(call);
			return method.getName().startsWith("getGL") ? gl : null;
		}
	}

	private GL2 myGL;

	public GameTest() throws ReflectiveOperationException {
		theCalls.clear();
		myGL = new ByteBuddy().subclass(Object.class).implement(GL2.class).method(ElementMatchers.isAbstract())
				.intercept(MethodDelegation.to(Recorder.class)).make().load(GL2.class.getClassLoader())
				.getLoaded().asSubclass(GL2.class).getDeclaredConstructor().newInstance();
	}

	private GLAutoDrawable myDrawable = (GLAutoDrawable) Proxy.newProxyInstance(
			GLAutoDrawable.class.getClassLoader(), new Class<?>[] {GLAutoDrawable.class},
			(proxy, method, args) -> method.getName().equals("getGL") ? myGL : null);

	private void moveCursor(int x, int y) {
		JPanel panel = new JPanel();
		panel.setSize(900, 600);
		Mouse.theMouse.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
	}

	@Test
	public void flyJumpsUnderTheCursorAndKeepsItsHeadingWhenItStops() {
		GameObject scene = new GameObject(null);
		GameEngine engine = new GameEngine(scene);
		Fly fly = new Fly(scene);
		fly.setMove(true);
		engine.init(myDrawable);

		// Pixel (675, 150) of a 900x600 panel is world (15, 10).
		moveCursor(675, 150);
		engine.display(myDrawable);
		assertArrayEquals(new double[] {15, 10}, fly.getGlobalPosition(), EPSILON);
		assertEquals(Math.toDegrees(Math.atan2(-15, 10)), fly.getGlobalRotation(), EPSILON);

		engine.display(myDrawable);
		assertEquals(Math.toDegrees(Math.atan2(-15, 10)), fly.getGlobalRotation(), EPSILON);
	}

	@Test
	public void collisionFindsTheShapesThatCoverAPoint() {
		GameObject scene = new GameObject(null);
		GameEngine engine = new GameEngine(scene);
		Web web = new Web(scene, 30, 3);
		web.translate(-18, 8);
		Spider spider = new Spider(scene);
		spider.translate(15, 5);
		Fly fly = new Fly(scene);

		// Alone, the fly covers only its own position; over the spider's head it ends the game.
		assertEquals(1, engine.collision(fly.getGlobalPosition()).size());
		fly.translate(15, 0);
		assertEquals(2, engine.collision(fly.getGlobalPosition()).size());

		// The spider's body and the web's outer ring cover points; its legs, which are lines, and
		// the space beyond the web do not.
		double angle = Math.toRadians(15);
		assertEquals(1, engine.collision(new double[] {15, 8}).size());
		assertEquals(1, engine.collision(new double[] {-18 + 4.5 * Math.cos(angle), 8 + 4.5 * Math.sin(angle)}).size());
		assertEquals(0, engine.collision(new double[] {-18 + 5.5 * Math.cos(angle), 8 + 5.5 * Math.sin(angle)}).size());
		assertEquals(0, engine.collision(new double[] {20, 6}).size());
	}

	@Test
	public void spiderWalksHeadFirstAndTurnsBackAtTheEdge() {
		GameObject scene = new GameObject(null);
		Spider spider = new Spider(scene);
		spider.setMove(true);
		spider.update(0.05);
		assertArrayEquals(new double[] {0, -1}, spider.getPosition(), EPSILON);

		Spider edge = new Spider(scene);
		edge.translate(28, 0);
		edge.setMove(true);
		edge.update(0.05);
		assertArrayEquals(new double[] {27, -1}, edge.getPosition(), EPSILON);
	}

	@Test
	public void framesDrawEachPartInWorldCoordinatesAsItsParentMoves() {
		GameObject scene = new GameObject(null);
		GameEngine engine = new GameEngine(scene);
		new Fly(scene);
		Spider spider = new Spider(scene);
		spider.translate(15, 5);
		spider.setAnimate(true);
		engine.init(myDrawable);
		theCalls.clear();

		// The frame is cleared before it is drawn. The fly's right wing tip lies 2.5 from its
		// pivot (0, 0.5), turned 5 degrees.
		engine.display(myDrawable);
		assertEquals("glClear", theCalls.get(1).get(0));
		assertTrue(drawn(2.5 * Math.sin(Math.toRadians(5)), 0.5 - 2.5 * Math.cos(Math.toRadians(5))));

		// The first step swings the first upper leg by 10 degrees, and its lower leg with it; after
		// eight steps the leg is back at rest.
		double[] tip = MathUtil.multiply(MathUtil.rotationMatrix(10), new double[] {14, 4, 1});
		assertTrue(drawn(15 + tip[0], 5 + tip[1]) && !drawn(29, 9));
		for (int i = 0; i < 6; i++) {
			engine.display(myDrawable);
		}
		theCalls.clear();
		engine.display(myDrawable);
		assertTrue(drawn(29, 9));
	}

	private boolean drawn(double x, double y) {
		for (List<Object> call : theCalls) {
			if (call.get(0).equals("glVertex2d") && Math.abs((Double) call.get(1) - x) < EPSILON
					&& Math.abs((Double) call.get(2) - y) < EPSILON) {
				return true;
			}
		}
		return false;
	}

}
