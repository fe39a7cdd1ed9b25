/*
 * Single shared holder for the engine, activity and camera, owning the font, sound and graphics
 * managers. prepareManager must store the engine and activity before loadResources runs, because
 * loadFonts reads them from this instance.
 */
package ast.quizwarfree.manager;

import ast.quizwarfree.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;

public class ResourcesManager 
{
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	private FontsManager fontsManager = new FontsManager();
	private SfxManager sfxManager = new SfxManager();
	private GfxManager gfxManager = new GfxManager();

    public Engine engine;
    public GameActivity activity; 
    public ZoomCamera camera;

    
	public void loadResources()
	{
		// Fonts load first, then audio, then graphics.
		fontsManager.loadFonts();
		sfxManager.loadGameAudio();
		gfxManager.loadGameGraphics();
		
	}

    public static void prepareManager(Engine engine, GameActivity activity, ZoomCamera camera) {
    	getInstance().engine = engine;
    	getInstance().activity = activity;
    	getInstance().camera = camera;
    }

    //giving access to INSTANCE
    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    public FontsManager getFontsManager() {
    	return fontsManager;
    }
    
	public SfxManager getSfxManager() {
		return sfxManager;
	}
	
	public GfxManager getGfxManager() {
		return gfxManager;
	}
	

}
