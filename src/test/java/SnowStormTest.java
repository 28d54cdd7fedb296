/*
 * Launches the snow sketch, lets it draw a few frames, then pauses its loop so tests can read
 * fields and step single frames. The tests check the window size, snowflake count and per-frame
 * fall, wind toggling on mouse release, and wrapping at the window edges.
 */
import static org.junit.Assert.*;
import processing.core.PApplet;
import org.junit.Test;

public class SnowStormTest {

  static Snow_Storm start() throws Exception {
    Snow_Storm s = new Snow_Storm();
    PApplet.runSketch(new String[] {"Snow_Storm"}, s);
    while (s.frameCount < 3) Thread.sleep(50);
    // Stops automatic drawing so frames advance only through redraw; the sleep lets any frame
    // already running finish.
    s.noLoop();
    Thread.sleep(200);
    return s;
  }

  @Test
  public void opensWindowWhereSnowFalls() throws Exception {
    Snow_Storm s = start();
    assertEquals(500, s.width);
    assertEquals(500, s.height);
    assertEquals(250, s.mySnows.length);
    float[] y = new float[250];
    for (int i = 0; i < 250; i++) y[i] = s.mySnows[i].PosY;
    int frame = s.frameCount;
    s.redraw();
    while (s.frameCount == frame) Thread.sleep(20);
    Thread.sleep(100);
    for (int i = 0; i < 250; i++) {
      Snow_Storm.Snow f = s.mySnows[i];
      assertTrue(f.Radius >= 2 && f.Radius < 4 && f.VelY == 1);
      // Skips flakes already below 500, which may wrap this frame; for the rest, a flake with
      // Radius 3 should move down by 1.
      if (y[i] <= 500) assertEquals(y[i] + f.Radius / 3, f.PosY, 1e-3);
    }
  }

  @Test
  public void clickTogglesWind() throws Exception {
    Snow_Storm s = start();
    s.mouseReleased();
    assertTrue(s.value == 1 && s.wx >= -15 && s.wx < 15 && s.wy >= 0 && s.wy < 5);
    Snow_Storm.Snow f = s.new Snow(3, 250, 250, 0, 1, 0, 0);
    f.fall(s.wx, s.wy);
    assertEquals(250 + s.wx, f.PosX, 1e-3);
    assertEquals(251 + s.wy, f.PosY, 1e-3);
    s.mouseReleased();
    assertTrue(s.value == 0 && s.wx == 0 && s.wy == 0);
  }

  @Test
  public void fallStepAndEdgeWraps() throws Exception {
    Snow_Storm s = start();
    // Each row holds start x, start y, expected x and expected y.
    float[][] cases = {{10, 10, 16, 14}, {501, 10, 6, 14}, {-1, 10, 506, 14},
      {10, 501, 16, 4}, {10, -1, 16, 504}};
    for (float[] c : cases) {
      Snow_Storm.Snow f = s.new Snow(6, c[0], c[1], 0, 1.5f, 0, 0);
      f.fall(6, 1);
      assertEquals(c[2], f.PosX, 1e-3);
      assertEquals(c[3], f.PosY, 1e-3);
    }
  }
}
