package ast.quizwarfree;

import ast.quizwarfree.controller.UpdaterUtils;
import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;
import ast.quizwarfree.vo.User;

import device.Device;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

/**
 * The game as a player plays it: the server stand-in on a free port, the JVM's proxy setting
 * pointed at it, and the game started on the device stand-in. One game per test class.
 */
public class Game {

    public final GameServer server;
    public Device device;

    public Game() throws IOException {
        server = GameServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    /**
     * A new player: the game starts on the splash screen, the player types his name and reaches
     * the menu.
     */
    public Device newPlayer(String name) {
        device = Device.start();
        device.tapOn("gfx/buttons/input.png");
        device.type(name);
        device.waitSeconds(3);
        return device;
    }

    /**
     * A player who played before on this phone: he is in the local database and on the server
     * (premium when flag is 1) when the game starts.
     */
    public Device returningPlayer(User user, int flag) {
        earlierRun().addUser(user);
        UpdaterUtils.updateUser(user);
        server.setFlag(user.getUserId(), flag);
        device = Device.start();
        return device;
    }

    /**
     * The earlier run on this phone that made the game's database, before the game starts. It had
     * loaded its images first: the database's first use reads Constants, which keeps the image
     * regions it finds then.
     *
     * @return the phone's database, to fill as the earlier run left it.
     */
    public DatabaseManager earlierRun() {
        GameActivity earlierRun = Robolectric.buildActivity(GameActivity.class).get();
        ResourcesManager.prepareManager(new Engine(earlierRun.onCreateEngineOptions()), earlierRun, null);
        ResourcesManager.getInstance().getGfxManager().loadGameGraphics();
        return new DatabaseManager(RuntimeEnvironment.getApplication());
    }
}
