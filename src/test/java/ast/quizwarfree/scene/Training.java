package ast.quizwarfree.scene;

import device.Device;

/**
 * The ways to a race's training screen and to the army screen.
 */
class Training {

    /**
     * From the menu: MILITARY, the barracks door, the race's door, then the help panel closed.
     */
    static void open(Device device, String race) {
        device.tapOn("menubuttons.png#7");
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#2");
        device.waitSeconds(0.5f);
        device.tapOn("\"" + race + "\"");
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1");
    }

    /**
     * From the menu: MILITARY, the army door, then the help panel closed.
     */
    static void openArmy(Device device) {
        device.tapOn("menubuttons.png#7");
        device.waitSeconds(0.5f);
        device.tapOn("menubuttons.png#4");
        device.waitSeconds(0.5f);
        device.tapOn("butt.png#1");
    }
}
