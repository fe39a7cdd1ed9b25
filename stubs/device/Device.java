// Device stand-in: the phone's screen, touchscreen and keyboard, running GameActivity under Robolectric.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ast.quizwarfree.GameActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The phone the game runs on. Points are those of the 1920x1080 screen. Time passes only in
 * frames of 1/30 s; between frames the background tasks run to their end and the main looper
 * is idled, so a run is repeatable. The screen is read back as text, one line an entity.
 */
public class Device {

    private static final float FRAME = 1 / 30f;
    private static final float SCREEN_WIDTH = 1920;
    private static final float SCREEN_HEIGHT = 1080;

    public final GameActivity activity;
    private final PausedExecutorService background;
    private long downTime;
    private NetworkInfo network;

    private Device(GameActivity activity, PausedExecutorService background) {
        this.activity = activity;
        this.background = background;
    }

    /**
     * Opens the game from the launcher. With the system property device.phone=DIR the phone keeps
     * the game's databases in DIR, so a run finds what an earlier one left there.
     */
    public static Device start() {
        String phone = System.getProperty("device.phone");
        if (phone != null) {
            keepDatabasesIn(Paths.get(phone).toAbsolutePath());
        }
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Device device = new Device(Robolectric.buildActivity(GameActivity.class).setup().get(), background);
        device.settle();
        return device;
    }

    /**
     * The game's databases live in the folder, where they stay between runs, however the game ends.
     */
    private static void keepDatabasesIn(Path folder) {
        try {
            Files.createDirectories(folder);
            Path databases = RuntimeEnvironment.getApplication().getDatabasePath("any").getParentFile().toPath();
            Files.deleteIfExists(databases);
            Files.createSymbolicLink(databases, folder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The phone loses its connection (false) or gets it back (true).
     */
    public void network(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() != null) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(on ? network : null);
    }

    public Engine engine() {
        return activity.getEngine();
    }

    /**
     * Runs the background tasks to their end and what they post to the main thread, until none
     * is left.
     */
    private void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
    }

    private void frame() {
        engine().onUpdate(FRAME);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
        settle();
    }

    /**
     * Lets the given game time pass.
     */
    public void waitSeconds(float seconds) {
        for (int i = Math.round(seconds / FRAME); i > 0; i--) {
            frame();
        }
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        for (int step = 1; step <= 10; step++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
            frame();
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    /**
     * Two fingers 200 points apart around the point, spread (scale above 1) or brought together.
     */
    public void pinch(float x, float y, float scale) {
        send(MotionEvent.ACTION_DOWN, 1, x, y, 100);
        frame();
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 100);
        frame();
        for (int step = 1; step <= 10; step++) {
            send(MotionEvent.ACTION_MOVE, 2, x, y, 100 + 100 * (scale - 1) * step / 10);
            frame();
        }
        send(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, x, y, 100 * scale);
        frame();
        send(MotionEvent.ACTION_UP, 1, x, y, 100 * scale);
        frame();
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        frame();
    }

    /**
     * Types into the open dialog's text field and presses its OK button.
     */
    public void type(String text) {
        Dialog dialog = openDialog();
        if (!(dialog instanceof AlertDialog)) {
            throw new IllegalStateException("no dialog with a text field is open");
        }
        EditText field = findEditText(dialog.getWindow().getDecorView());
        if (field == null) {
            throw new IllegalStateException("the open dialog has no text field");
        }
        field.setText(text);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        frame();
    }

    /**
     * Taps the middle of the front-most entity on the screen whose line in show() holds the
     * given words, e.g. a text in quotes or an image such as "menubuttons.png#0".
     */
    public void tapOn(String words) {
        float[] place = find(words);
        if (place == null) {
            throw new IllegalStateException("nothing on the screen shows " + words + "\n" + show());
        }
        tap(place[0] + place[2] / 2, place[1] + place[3] / 2);
    }

    /**
     * @return x, y, width and height on the screen of the front-most entity whose line in show()
     *         holds the words, or null.
     */
    public float[] find(String words) {
        return new Screen().found(words);
    }

    /**
     * @return the screen as text: the scene, its entities, its child scenes, the HUD and any open
     *         dialog.
     */
    public String show() {
        Screen screen = new Screen();
        screen.read();
        return screen.text.toString();
    }

    public Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void touch(int action, float x, float y) {
        send(action, 1, x, y, 0);
    }

    /**
     * Sends one MotionEvent: the first finger spread to the left of the point, the second as far to
     * its right.
     */
    private void send(int action, int fingers, float x, float y, float spread) {
        View view = activity.getRenderSurfaceView();
        float scaleX = view.getWidth() > 0 ? view.getWidth() / SCREEN_WIDTH : 1;
        float scaleY = view.getHeight() > 0 ? view.getHeight() / SCREEN_HEIGHT : 1;
        long now = SystemClock.uptimeMillis();
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = (x + (i == 0 ? -spread : spread)) * scaleX;
            coords[i].y = y * scaleY;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        settle();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One reading of the screen: its text, and where each line's entity is.
     */
    private class Screen {
        final StringBuilder text = new StringBuilder();
        float[] lastFound;
        String lastWords;

        void read() {
            Scene scene = engine().getScene();
            text.append("scene ").append(name(scene)).append('\n');
            for (int depth = 0; scene != null; depth++, scene = scene.getChildScene()) {
                if (depth > 0) {
                    text.append("child scene ").append(name(scene)).append('\n');
                }
                background(scene);
                children(scene, scene, 1);
            }
            Scene hud = engine().getCamera().getHUD();
            if (hud != null) {
                text.append("hud\n");
                children(hud, hud, 1);
            }
            dialog();
        }

        float[] found(String words) {
            lastWords = words;
            lastFound = null;
            text.setLength(0);
            read();
            return lastFound;
        }

        private void background(Scene scene) {
            Background background = scene.getBackground();
            if (background == null || !scene.isBackgroundEnabled()) {
                return;
            }
            text.append("  background");
            if (background instanceof SpriteBackground) {
                image(((SpriteBackground) background).getSprite());
            }
            text.append('\n');
        }

        private void children(Entity parent, Scene root, int depth) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                Entity entity = parent.getChildByIndex(i);
                if (!entity.isVisible()) {
                    continue;
                }
                float[] place = place(entity, root);
                if (place[0] < SCREEN_WIDTH && place[1] < SCREEN_HEIGHT && place[0] + place[2] > 0 && place[1] + place[3] > 0) {
                    StringBuilder line = new StringBuilder();
                    for (int d = 0; d < depth; d++) {
                        line.append("  ");
                    }
                    line.append(name(entity)).append(String.format(" %.0f %.0f %.0f %.0f", place[0], place[1], place[2], place[3]));
                    int start = text.length();
                    text.append(line);
                    image(entity);
                    if (entity instanceof Text) {
                        text.append(" \"").append(((Text) entity).getText()).append('"');
                    }
                    if (entity.getAlpha() < 1) {
                        text.append(String.format(" alpha %.2f", entity.getAlpha()));
                    }
                    if (entity.getRed() != 1 || entity.getGreen() != 1 || entity.getBlue() != 1) {
                        text.append(String.format(" colour %.2f %.2f %.2f", entity.getRed(), entity.getGreen(), entity.getBlue()));
                    }
                    if (root.getTouchAreas().contains(entity)) {
                        text.append(" touch");
                    }
                    if (lastWords != null && text.substring(start).contains(lastWords)) {
                        lastFound = place;
                    }
                    text.append('\n');
                }
                children(entity, root, depth + 1);
            }
        }

        private void image(Entity entity) {
            if (entity instanceof Sprite && ((Sprite) entity).getTextureRegion() != null) {
                text.append(' ').append(((Sprite) entity).getTextureRegion().getAssetPath());
                if (entity instanceof TiledSprite) {
                    text.append('#').append(((TiledSprite) entity).getCurrentTileIndex());
                }
            }
        }

        /**
         * Where the entity is on the screen: a plain scene is seen through the camera, a camera
         * scene or the HUD lies on the screen itself.
         */
        private float[] place(Entity entity, Scene root) {
            float[] place = {entity.getSceneX(), entity.getSceneY(), entity.getWidth(), entity.getHeight()};
            if (!(root instanceof CameraScene)) {
                Camera camera = engine().getCamera();
                float zoom = camera instanceof ZoomCamera ? ((ZoomCamera) camera).getZoomFactor() : 1;
                float scaleX = zoom * camera.getSurfaceWidth() / camera.getWidth();
                float scaleY = zoom * camera.getSurfaceHeight() / camera.getHeight();
                place[0] = (place[0] - camera.getCenterX()) * scaleX + camera.getSurfaceWidth() / 2;
                place[1] = (place[1] - camera.getCenterY()) * scaleY + camera.getSurfaceHeight() / 2;
                place[2] *= scaleX;
                place[3] *= scaleY;
            }
            return place;
        }

        private void dialog() {
            Dialog dialog = openDialog();
            if (dialog == null) {
                return;
            }
            text.append("dialog");
            if (dialog instanceof ProgressDialog) {
                text.append(" \"").append(shadowOf((ProgressDialog) dialog).getMessage()).append('"');
            } else if (dialog instanceof AlertDialog) {
                ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
                text.append(" \"").append(shadow.getTitle()).append("\" \"").append(shadow.getMessage()).append('"');
                if (findEditText(dialog.getWindow().getDecorView()) != null) {
                    text.append(" [text field]");
                }
                for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                    if (((AlertDialog) dialog).getButton(button) != null
                            && ((AlertDialog) dialog).getButton(button).getVisibility() == View.VISIBLE) {
                        text.append(" [").append(((AlertDialog) dialog).getButton(button).getText()).append(']');
                    }
                }
            }
            text.append('\n');
        }
    }

    /**
     * The class of an entity as the game wrote it: an anonymous subclass goes by its parent.
     */
    private static String name(Object object) {
        if (object == null) {
            return "none";
        }
        Class<?> type = object.getClass();
        while (type.getSimpleName().isEmpty()) {
            type = type.getSuperclass();
        }
        return type.getSimpleName();
    }
}
