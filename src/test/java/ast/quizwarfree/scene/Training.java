package ast.quizwarfree.scene;

import device.Device;

/**
 * The way to a race's training screen.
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
}
