package ast.quizwarfree.scene;

import device.Device;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the HUD shows at the top of the screen.
 */
class Hud {

    private static final Pattern GOLD = Pattern.compile("\nhud\n(?:.*\n)*?  Text \\d+ 20 \\d+ \\d+ \"(\\d+)\"");

    /**
     * @return the player's gold, shown in the HUD's top right corner.
     */
    static long gold(Device device) {
        Matcher matcher = GOLD.matcher(device.show());
        if (!matcher.find()) {
            throw new IllegalStateException("the HUD shows no gold\n" + device.show());
        }
        return Long.parseLong(matcher.group(1));
    }
}
