package ast.quizwarfree.scene;

import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.scene.utils.AnswerSprite;
import ast.quizwarfree.vo.Army;
import ast.quizwarfree.vo.Soldiers;

import device.Device;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.robolectric.RuntimeEnvironment;

/**
 * What a player does on the maps and in battle: he taps a castle, reads the question and taps an
 * answer, knowing the right one as the server stand-in's question data does.
 */
public class Campaign {

    /** Each question of stubs/server/questions.tsv with its cells: category, country, question, answers, correct. */
    private static final Map<String, String[]> QUESTIONS = new HashMap<>();

    static {
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/questions.tsv"), StandardCharsets.UTF_8)) {
                String[] cell = line.split("\t", -1);
                if (cell.length == 8) {
                    QUESTIONS.put(cell[2], cell);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Trains that many warriors and places them all in the army's position S1, as the Races and
     * Army screens do.
     */
    public static void enlist(int warriors) {
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());
        db.updateSoldiers(new Soldiers("WARRIORSS1", warriors));
        db.addArmy(new Army("S1", "WARRIORSS1", warriors));
    }

    /**
     * From the menu: PLAY, then Romania on the map of Europe.
     */
    public static void openRomania(Device device) {
        device.tapOn("menubuttons.png#0 touch");
        device.waitSeconds(0.5f);
        device.tapOn("\"RO\"");
        device.waitSeconds(0.5f);
    }

    /**
     * Opens the panel of the region whose map has the given image and attacks it.
     */
    public static void attack(Device device, String mapImage) {
        tapCastle(device, mapImage);
        device.tapOn("buttonsInfo.png#2 touch");
        device.waitSeconds(0.5f);
    }

    /**
     * Taps the castle drawn in the middle of the region whose map has the given image.
     */
    public static void tapCastle(Device device, String mapImage) {
        float[] map = device.find(mapImage);
        device.tap(map[0] + map[2] / 2 - 15, map[1] + map[3] / 2 - 10);
        device.waitSeconds(0.1f);
    }

    /**
     * @return the question on the battle screen, unwrapped, or null.
     */
    public static String question(Device device) {
        for (Entity entity : children(device)) {
            if (entity instanceof Text && entity.getX() == 100 && entity.getY() == 50) {
                return ((Text) entity).getText().toString().replace("\n", "").trim();
            }
        }
        return null;
    }

    /**
     * @return the question's category and country (a country in capitals or a book title) in the
     *         server's data.
     */
    public static String[] about(String question) {
        String[] cell = QUESTIONS.get(question);
        return new String[] {cell[0], cell[1]};
    }

    /**
     * Waits until the question's answers have slid in and take touches, and the power bar runs.
     */
    public static void awaitAnswers(Device device) {
        while (question(device) == null || answers(device).isEmpty() || !powerRuns(device)) {
            device.waitSeconds(0.2f);
        }
    }

    /**
     * Waits for the answers, then taps the right one or a wrong one.
     */
    public static void answer(Device device, boolean right) {
        awaitAnswers(device);
        String[] cell = QUESTIONS.get(question(device));
        String rightAnswer = cell[2 + Integer.parseInt(cell[7])];
        for (Text answer : answers(device)) {
            if (rightAnswer.equals(answer.getText().toString()) == right) {
                device.tap(answer.getSceneX() + answer.getWidth() / 2, answer.getSceneY() + answer.getHeight() / 2);
                return;
            }
        }
    }

    /**
     * @return the height of the power bar, which runs down while a question waits for its answer.
     */
    public static float power(Device device) {
        for (Entity entity : children(device)) {
            if (entity.getX() == 10 && entity.getWidth() == 40) {
                return entity.getHeight();
            }
        }
        return -1;
    }

    /**
     * @return the height of the wall's bar, which the attackers' blows bring down from 1080.
     */
    public static float wall(Device device) {
        float wall = -1;
        for (Entity entity : children(device)) {
            if (entity.getX() == 1880) {
                wall = entity.getHeight();
            }
        }
        return wall;
    }

    private static boolean powerRuns(Device device) {
        return power(device) < 1000 && answers(device).stream().allMatch(answer -> answer.getParent().getX() == 100
                && device.engine().getScene().getTouchAreas().contains(answer.getParent()));
    }

    private static List<Text> answers(Device device) {
        List<Text> answers = new ArrayList<>();
        for (Entity entity : children(device)) {
            if (entity instanceof AnswerSprite && entity.getChildCount() > 0) {
                answers.add((Text) entity.getChildByIndex(0));
            }
        }
        return answers;
    }

    private static List<Entity> children(Device device) {
        List<Entity> children = new ArrayList<>();
        for (int i = 0; i < device.engine().getScene().getChildCount(); i++) {
            children.add(device.engine().getScene().getChildByIndex(i));
        }
        return children;
    }
}
