// AndEngine stand-in: a short sound of an asset file; nothing is heard.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}

	public void play() {
	}
}
