// Device stand-in: the console that starts the game on the device and reads the player's commands.
package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run by exec:java: Robolectric starts the game, then each line of standard input is a command.
 * <pre>
 * show                print the screen
 * tap X Y             touch down and up at a point of the 1920x1080 screen
 * drag X1 Y1 X2 Y2    touch down, move, up
 * pinch X Y SCALE     two fingers zoom around the point
 * back                the back key
 * type TEXT           type into the open dialog's text field and press OK
 * wait S              let S seconds of game time pass
 * network off|on      the phone loses its connection or gets it back
 * quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Console {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        Device device = Device.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("The game runs. Commands: show, tap X Y, drag X1 Y1 X2 Y2, pinch X Y SCALE, back, type TEXT, wait S, network off|on, quit");
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "show":
                        System.out.print(device.show());
                        break;
                    case "tap":
                        device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                        break;
                    case "drag":
                        device.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]),
                                Float.parseFloat(words[3]), Float.parseFloat(words[4]));
                        break;
                    case "pinch":
                        device.pinch(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]));
                        break;
                    case "back":
                        device.back();
                        break;
                    case "type":
                        device.type(line.trim().substring(4).trim());
                        break;
                    case "wait":
                        device.waitSeconds(Float.parseFloat(words[1]));
                        break;
                    case "network":
                        device.network("on".equals(words[1]));
                        break;
                    case "quit":
                        return;
                    case "":
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
            System.out.flush();
        }
    }
}
