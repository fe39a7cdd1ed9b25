/*
 * Loads the game's sound effects and music tracks from the app assets into public fields that
 * other code plays from. loadGameAudio must run after ResourcesManager holds its engine and
 * activity, because it copies both before loading anything; sounds load before music. Each group
 * sits in one try block, so an IOException on any file prints its stack trace and leaves that
 * field and every later field in the group null.
 */
package ast.quizwarfree.manager;

import ast.quizwarfree.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;

public class SfxManager {
    public Sound mButtonsSound;
    public Sound mArrowSound;
    public Sound mBallistaSound;
    public Sound mWallSound;
    public Sound mDeadSound;
    public Sound mFailSound;
    public Sound mVictorySound;
    public Music mDayDreamMusic;
    public Music mBattle1Music;
    public Music mBattle2Music;
    public Music mDecisionMusic;
    public Music mGothicMusic;
    /**
     * Both fields are set only by loadGameAudio, so the private loaders depend on it having run
     * first.
     */
    Engine engine;
    GameActivity activity;

    public void loadGameAudio(){
        this.engine = ResourcesManager.getInstance().engine;
        this.activity = ResourcesManager.getInstance().activity;
        loadGameSounds();
        loadGameMusic();
    }

    /**
     * Sound objects are created through the engine's SoundManager, separately from music; the
     * paths are relative to the app's assets folder.
     */
    private void loadGameSounds(){
        try {
            this.mButtonsSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/button.mp3");
            this.mArrowSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/arrow.mp3");
            this.mBallistaSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/ballista.mp3");
            this.mWallSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/wall.mp3");
            this.mDeadSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/dead.mp3");
            this.mFailSound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/fail.mp3");
            this.mVictorySound = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sfx/success.mp3");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Music objects come from the engine's MusicManager. Two asset files are each loaded twice
     * into separate fields, so each of those fields gets its own Music object.
     */
    private void loadGameMusic(){
        try {
            this.mDayDreamMusic = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "sfx/decision.mp3");
            this.mBattle1Music = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "sfx/gothic.mp3");
            this.mBattle2Music = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "sfx/battle2.mp3");
            this.mDecisionMusic = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "sfx/decision.mp3");
            this.mGothicMusic = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "sfx/gothic.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
