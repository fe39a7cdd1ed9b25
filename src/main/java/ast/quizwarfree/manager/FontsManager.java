/*
 * Builds every text font the game draws, each from a TrueType or OpenType asset at a fixed point
 * size and color, and keeps them in public fields for other code to read. loadFonts takes the
 * engine and activity from the ResourcesManager singleton, so ResourcesManager.prepareManager must
 * have run first. For each font it creates a bitmap texture atlas, builds the font on that atlas
 * from an asset path, then calls load() before moving to the next. The fields stay null until
 * loadFonts has run, and ResourcesManager.loadResources calls it before audio and graphics.
 */
package ast.quizwarfree.manager;

import android.graphics.Color;

import ast.quizwarfree.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Only loadFonts assigns the fields, so any code reading a font before that call gets null.
 */
public class FontsManager {

	/**
	 * Field names read as family, color, size; the size is the point size passed to
	 * createFromAsset and the color is fixed at creation, so a second color at the same size needs
	 * its own field and its own createFromAsset call.
	 */
	public Font font_arial_black_100;
	/**
	 * Every gold field is created with Color.YELLOW; the class defines no separate gold value.
	 */
	public Font font_arial_gold_50;
	public Font font_arial_white_40;
	public Font font_arial_black_40;
	public Font font_arial_gold_70;
	/**
	 * Comes from the same font/arialbd.ttf file as every other arial field, so the bold suffix
	 * names no different typeface file; it matches the other green arial fonts except in size.
	 */
	public Font font_arial_green_70_bold;
	public Font font_arial_red_70;
	public Font font_arial_gold_30;
	public Font font_arial_green_50;
	public Font font_arial_orange_40;
	public Font font_arial_gold_40;
	/**
	 * Created with Color.rgb(139, 0, 0), not the Color.RED used by the other red arial fields.
	 */
	public Font font_arial_red_90_bold;
	public Font font_arial_green_40;
	public Font font_arial_white_70;
	public Font font_arial_black_70;
	public Font font_showg_red_90;
	public Font font_showg_white_70;
	public Font font_arial_red_60;
	public Font font_arial_blue_40;
	/**
	 * Both permanent-marker fields sit on 1024x1024 atlases, four times the area of the 512x512
	 * atlases used everywhere else.
	 */
	public Font font_permanent_marker_200;
	public Font font_permanent_marker_125;
	public Font font_pinyon_script_100;
	/**
	 * Created in black, though the name carries no color.
	 */
	public Font font_zelda_30;
	public Font font_zelda_40_white;
	public Font font_arial_red_40;
	public Font font_arial_white_20;
	public Font font_zelda_50_white;
	public Font font_zelda_50_black;
	public Font font_zelda_80_red;
	public Font font_zelda_80_orange;
	public Font font_elvish_70;
	public Font font_zelda_100_black;
	/**
	 * Both this field and font_zelda_80_black are zelda.otf at 80 points in black; this one has
	 * its own atlas, while font_zelda_80_black shares the atlas of font_zelda_80_white.
	 */
	public Font font_zelda_80;
	public Font font_zelda_80_white;
	public Font font_zelda_80_black;

	
	// setup all fonts in this method. Each font has its own texture (BitmapTextureAtlas),
	// except font_zelda_80_black, which shares the texture of font_zelda_80_white.
 public void loadFonts()
    {
    	
   // Both references are read once, here; if prepareManager has not run they are null and the
   // first engine.getTextureManager() call below throws a NullPointerException. Calling loadFonts
   // again builds fresh atlases and fonts and overwrites every field.
   final Engine engine = ResourcesManager.getInstance().engine;
   final GameActivity activity = ResourcesManager.getInstance().activity;
    
  //font
   final BitmapTextureAtlas showg_white_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // Arguments in order: the engine's font manager, the atlas the glyphs are drawn into, the
    // asset manager, a path under the assets folder, the size in points, antialiasing on, and the
    // glyph color.
    font_showg_white_70 = FontFactory.createFromAsset(engine.getFontManager(), showg_white_70_FontTexture, activity.getAssets(), "font/SHOWG.TTF", 70f,
   		 true, Color.WHITE);
    // load() registers the font with the engine; each font below repeats the same build-then-load
    // pair with its own atlas.
    font_showg_white_70.load();
    
     //font
       final BitmapTextureAtlas showg_red_90_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
               TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same SHOWG.TTF asset as font_showg_white_70, built again at 90 points in red, because
        // size and color are fixed per font object.
        font_showg_red_90 = FontFactory.createFromAsset(engine.getFontManager(), showg_red_90_FontTexture, activity.getAssets(), "font/SHOWG.TTF", 90f,
       		 true, Color.RED);
        font_showg_red_90.load();
        
      //font
        final BitmapTextureAtlas arial_black_100_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         // First of the arial fonts; all of them read font/arialbd.ttf and differ only in size and
         // color.
         font_arial_black_100 = FontFactory.createFromAsset(engine.getFontManager(), arial_black_100_FontTexture, activity.getAssets(), "font/arialbd.ttf", 100f,
        		 true, Color.BLACK);
         font_arial_black_100.load();
        
      //font
   	final BitmapTextureAtlas arial_black_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // Black 70 shares file and color with font_arial_black_100 but is a separate font because the
    // size differs.
    font_arial_black_70 = FontFactory.createFromAsset(engine.getFontManager(), arial_black_70_FontTexture, activity.getAssets(), "font/arialbd.ttf", 70f,
   		 true, Color.BLACK);
    font_arial_black_70.load();
    
  //font
   final BitmapTextureAtlas arial_white_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    font_arial_white_70 = FontFactory.createFromAsset(engine.getFontManager(), arial_white_70_FontTexture, activity.getAssets(), "font/arialbd.ttf", 70f,
   		 true, Color.WHITE);
    font_arial_white_70.load();
    
  //font
	final BitmapTextureAtlas arial_gold_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
        TextureOptions.BILINEAR_PREMULTIPLYALPHA);
 // Yellow again stands in for gold, as in the 50, 40 and 30 point gold fonts below.
 font_arial_gold_70 = FontFactory.createFromAsset(engine.getFontManager(), arial_gold_70_FontTexture, activity.getAssets(), "font/arialbd.ttf", 70f,
		 true, Color.YELLOW);
 font_arial_gold_70.load();
        
       //font
       	final BitmapTextureAtlas arial_gold_50_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
               TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_arial_gold_50 = FontFactory.createFromAsset(engine.getFontManager(), arial_gold_50_FontTexture, activity.getAssets(), "font/arialbd.ttf", 50f,
       		 true, Color.YELLOW);
        font_arial_gold_50.load();
        
        //font
   	final BitmapTextureAtlas arial_white_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // White arial comes in 70, 40 and 20 points, each a separate font and atlas.
    font_arial_white_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_white_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
   		 true, Color.WHITE);
    font_arial_white_40.load();
    
      //font
   	final BitmapTextureAtlas arial_white_20_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // At 20 points this is the smallest font built here, yet it gets the same 512x512 atlas as the
    // 100-point one.
    font_arial_white_20 = FontFactory.createFromAsset(engine.getFontManager(), arial_white_20_FontTexture, activity.getAssets(), "font/arialbd.ttf", 20f,
   		 true, Color.WHITE);
    font_arial_white_20.load();
    
    //font
	final BitmapTextureAtlas arial_black_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
        TextureOptions.BILINEAR_PREMULTIPLYALPHA);
 // Black arial exists at 100, 70 and 40 points.
 font_arial_black_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_black_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
		 true, Color.BLACK);
 font_arial_black_40.load();

	//font
	final BitmapTextureAtlas arial_gold_30_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
       TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	// 30 points is the smallest gold size.
	font_arial_gold_30 = FontFactory.createFromAsset(engine.getFontManager(), arial_gold_30_FontTexture, activity.getAssets(), "font/arialbd.ttf", 30f,
			 true, Color.YELLOW);
	font_arial_gold_30.load();

        //font
   	final BitmapTextureAtlas arial_gold_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    font_arial_gold_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_gold_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
   		 true, Color.YELLOW);
    font_arial_gold_40.load();

   //font
   final BitmapTextureAtlas arial_orange_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // Color.rgb(255, 153, 0) is passed as the orange; font_zelda_80_orange uses the same value.
    font_arial_orange_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_orange_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
   		 true, Color.rgb(255, 153, 0));
    font_arial_orange_40.load();
        
      //font
   	final BitmapTextureAtlas arial_green_50_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
           TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    // Green arial comes at 70, 50 and 40 points.
    font_arial_green_50 = FontFactory.createFromAsset(engine.getFontManager(), arial_green_50_FontTexture, activity.getAssets(), "font/arialbd.ttf", 50f,
   		 true, Color.GREEN);
    font_arial_green_50.load();
    
    //font
    final BitmapTextureAtlas arial_red_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
            TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Red arial comes at 70, 60 and 40 points in Color.RED, and at 90 in the darker rgb value.
     font_arial_red_70 = FontFactory.createFromAsset(engine.getFontManager(), arial_red_70_FontTexture, activity.getAssets(), "font/arialbd.ttf", 70f,
    		 true, Color.RED);
     font_arial_red_70.load();
     
     //font dark red bold
     final BitmapTextureAtlas arial_red_90_bold_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
             TextureOptions.BILINEAR_PREMULTIPLYALPHA);
      font_arial_red_90_bold = FontFactory.createFromAsset(engine.getFontManager(), arial_red_90_bold_FontTexture, activity.getAssets(), "font/arialbd.ttf", 90f,
     		 true, Color.rgb(139, 0, 0));
      font_arial_red_90_bold.load();
      
           //font
           final BitmapTextureAtlas arial_green_70_bold_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                   TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            font_arial_green_70_bold = FontFactory.createFromAsset(engine.getFontManager(), arial_green_70_bold_FontTexture, activity.getAssets(), "font/arialbd.ttf", 70f,
           		 true, Color.GREEN);
            font_arial_green_70_bold.load();
       
                  //font
        final BitmapTextureAtlas arial_red_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         // Same file and color as font_arial_red_70, only smaller.
         font_arial_red_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_red_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
        		 true, Color.RED);
         font_arial_red_40.load();
         
               //font
        final BitmapTextureAtlas arial_green_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         font_arial_green_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_green_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
        		 true, Color.GREEN);
         font_arial_green_40.load();
                   //font
        final BitmapTextureAtlas arial_red_60_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // 60 points sits between the 70 and 40 point red fonts.
        font_arial_red_60 = FontFactory.createFromAsset(engine.getFontManager(), arial_red_60_FontTexture, activity.getAssets(), "font/arialbd.ttf", 60f,
        		 true, Color.RED);
         font_arial_red_60.load();         
         
        
                   //font
        final BitmapTextureAtlas arial_blue_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Only blue font in the class.
        font_arial_blue_40 = FontFactory.createFromAsset(engine.getFontManager(), arial_blue_40_FontTexture, activity.getAssets(), "font/arialbd.ttf", 40f,
        		 true, Color.BLUE);
         font_arial_blue_40.load();         
        
        //font
        final BitmapTextureAtlas  permanent_marker_200_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // At 200 points a single glyph can span roughly 200 pixels each way, so a 512x512 atlas
        // would hold only a few; the 1024x1024 atlas gives four times the room.
        font_permanent_marker_200 = FontFactory.createFromAsset(engine.getFontManager(), permanent_marker_200_FontTexture, activity.getAssets(), "font/PermanentMarker.ttf", 200f,
       		 true, Color.BLACK);
        font_permanent_marker_200.load();         
      
      //font
        final BitmapTextureAtlas  permanent_marker_125_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // 125 points also gets a 1024x1024 atlas, matching the 200-point marker font.
        font_permanent_marker_125 = FontFactory.createFromAsset(engine.getFontManager(), permanent_marker_125_FontTexture, activity.getAssets(), "font/PermanentMarker.ttf", 125f,
       		 true, Color.BLACK);
        font_permanent_marker_125.load();         
        
        // pinyon script font
        final BitmapTextureAtlas  font_pinyon_script_100_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // PinyonScript-Regular.ttf at 100 points in white, on a 512x512 atlas.
        font_pinyon_script_100 = FontFactory.createFromAsset(engine.getFontManager(), font_pinyon_script_100_FontTexture, activity.getAssets(), "font/PinyonScript-Regular.ttf", 100f,
       		 true, Color.WHITE);
        font_pinyon_script_100.load();         
        
          // Zelda font
        final BitmapTextureAtlas  font_zelda_30_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // First of the zelda.otf fonts; each size and color below gets its own atlas except the
        // black 80-point font.
        font_zelda_30 = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_30_FontTexture, activity.getAssets(), "font/zelda.otf", 30f,
       		 true, Color.BLACK);
        font_zelda_30.load();         
                
        
        // Zelda font
        final BitmapTextureAtlas  font_zelda_40_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // White zelda exists at 40, 50 and 80 points.
        font_zelda_40_white = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_40_FontTexture, activity.getAssets(), "font/zelda.otf", 40f,
       		 true, Color.WHITE);
        font_zelda_40_white.load();      

        
        // Zelda font
        final BitmapTextureAtlas  font_zelda_50_white_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Separate from font_zelda_50_black below because color is fixed per font.
        font_zelda_50_white = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_50_white_FontTexture, activity.getAssets(), "font/zelda.otf", 50f,
       		 true, Color.WHITE);
        font_zelda_50_white.load();   
        

        
        // Zelda font
        final BitmapTextureAtlas  font_zelda_50_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same size as font_zelda_50_white, black instead of white.
        font_zelda_50_black = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_50_FontTexture, activity.getAssets(), "font/zelda.otf", 50f,
       		 true, Color.BLACK);
        font_zelda_50_black.load();           
        
        
        // Zelda font
        final BitmapTextureAtlas  font_zelda_80_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Black, on its own atlas, unlike font_zelda_80_black.
        font_zelda_80 = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_80_FontTexture, activity.getAssets(), "font/zelda.otf", 80f,
       		 true, Color.BLACK);
        font_zelda_80.load();      
        
        
        // Zelda font
        final BitmapTextureAtlas  font_zelda_80_white_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_zelda_80_white = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_80_white_FontTexture, activity.getAssets(), "font/zelda.otf", 80f,
       		 true, Color.WHITE);
        // The atlas built just above is passed to the next font too, so it holds glyphs for both
        // the white and the black 80-point zelda text; the two together fit fewer distinct
        // characters than either would on a dedicated 512x512 atlas.
        font_zelda_80_white.load();      
        
        
        // Zelda font, on the same texture as font_zelda_80_white
		  font_zelda_80_black = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_80_white_FontTexture, activity.getAssets(), "font/zelda.otf", 80f,
		 		 true, Color.BLACK);
		        // Registers the black 80-point font, whose glyphs go into the atlas of
		        // font_zelda_80_white.
		        font_zelda_80_black.load(); 
		        
		        
		        // Zelda font
		        final BitmapTextureAtlas  font_zelda_80_orange_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
		                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        // Orange zelda uses the same rgb value as font_arial_orange_40.
		        font_zelda_80_orange = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_80_orange_FontTexture, activity.getAssets(), "font/zelda.otf", 80f,
		       		 true, Color.rgb(255, 153, 0));
		        font_zelda_80_orange.load();      
		        
		        // Zelda font
		        final BitmapTextureAtlas  font_zelda_80_red_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
		                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        // Red 80-point zelda uses Color.RED, like the plain red arial fonts.
		        font_zelda_80_red = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_80_red_FontTexture, activity.getAssets(), "font/zelda.otf", 80f,
		       		 true, Color.RED);
		        font_zelda_80_red.load();         
		        
		        // Zelda font
		        final BitmapTextureAtlas  font_zelda_100_black_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
		                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		        // At 100 points this is the largest zelda size, still on a 512x512 atlas, unlike
		        // the 1024x1024 permanent-marker atlases.
		        font_zelda_100_black = FontFactory.createFromAsset(engine.getFontManager(), font_zelda_100_black_FontTexture, activity.getAssets(), "font/zelda.otf", 100f,
		       		 true, Color.BLACK);
		        font_zelda_100_black.load();    
		        
		        
		        
        // Elvish font
        final BitmapTextureAtlas  font_elvish_70_FontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Last font built; once this load() returns, every Font field in the class has been
        // assigned.
        font_elvish_70 = FontFactory.createFromAsset(engine.getFontManager(), font_elvish_70_FontTexture, activity.getAssets(), "font/elvish.ttf", 70f,
       		 true, Color.WHITE);
        font_elvish_70.load();                 
        
        
    }

    

}
