// AndEngine stand-in: the engine's sound manager; nothing is heard, so it holds nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
