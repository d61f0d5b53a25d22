package host;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game in its host (see GameHost) and plays the script in the system property
 * "taps", steps split by ';': "wait:N" plays N frames, "tap:X,Y" taps at screen pixels (y down),
 * "back" presses BACK, "shot" writes the screen to target/screens/NN.png. After each step it
 * prints the screen the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        GameHost host = GameHost.start();
        host.paced = true;
        File dir = new File("target/screens");
        dir.mkdirs();
        int shots = 0;
        for (String step : System.getProperty("taps", "wait:300;shot").split(";")) {
            String[] parts = step.trim().split(":");
            switch (parts[0]) {
                case "wait":
                    host.frames(Integer.parseInt(parts[1]));
                    break;
                case "tap":
                    String[] xy = parts[1].split(",");
                    host.tap(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()));
                    break;
                case "back":
                    host.back();
                    break;
                case "shot":
                    host.shot(new File(dir, String.format("%02d.png", ++shots)));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("[start] " + step.trim() + " -> " + host.screen());
        }
    }
}
