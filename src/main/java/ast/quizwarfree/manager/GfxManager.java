/*
 * Loads every bitmap the game draws into AndEngine textures and publishes each result as a public
 * field that other code reads directly. The single public entry point, loadGameGraphics, takes the
 * engine and activity from the ResourcesManager singleton and builds the interface, background and
 * unit images itself. It then calls fourteen private methods in turn, one per map set, which fill
 * the numbered map-piece fields. Each image gets its own BitmapTextureAtlas, a region cut at
 * position (0,0) and an immediate load(), so one call creates 287 atlases. Nothing here unloads an
 * atlas or checks whether a field is already set, so the fields stay null until the first call and
 * a later call replaces them with fresh regions.
 */
package ast.quizwarfree.manager;

import ast.quizwarfree.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A plain holder with no constructor logic and no static state, so whoever owns the instance also
 * owns all its regions. Every field is public and mutable, and each is assigned in exactly one
 * place in the load methods below. A caller that reads a field before loadGameGraphics has run
 * gets null, not an empty region, so any sprite built from it fails at that point instead of
 * drawing nothing.
 */
public class GfxManager {
	
    /**
     * Tiled as 2 columns by 5 rows, 10 frames in all. If menubuttons.png fills its 1200 × 900
     * atlas, each frame is 1200 / 2 = 600 wide and 900 / 5 = 180 high.
     */
    public ITiledTextureRegion mMenuButtonsTextureRegion;
    /**
     * Filled from gfx/game/frame.png, the same file as mMainFrameTextureRegion, but through its
     * own atlas, so the two fields point to separate textures holding identical pixels.
     */
    public ITextureRegion mFrameTextureRegion;
    /**
     * The twin of mFrameTextureRegion, built with the same 376 × 523 atlas size and the same
     * frame.png asset, so the two regions report the same width and height.
     */
    public ITextureRegion mMainFrameTextureRegion;
    /**
     * Full-screen image of 1920 × 1080 loaded from gfx/background/background.jpg, not from
     * gfx/game/background.jpg, which feeds mRacesBackgroundTextureRegion instead.
     */
    public ITextureRegion mBackgroundTextureRegion;
    /**
     * Uses a 1600 × 957 atlas, the same size as the market background, so swapping one for the
     * other keeps the region dimensions, provided both images share that size.
     */
    public ITextureRegion mMenuBackgroundTextureRegion;
    /**
     * Loaded from market_background.jpg in the same gfx/background folder and into an atlas of the
     * same size as the menu background.
     */
    public ITextureRegion mMarketBackgroundTextureRegion;
    /**
     * The six continent regions each come from gfx/world and get an atlas cut to that image's own
     * size, from 117 × 145 for Europe up to 340 × 260 for this one.
     */
    public ITextureRegion mNorthAmericaTextureRegion;
    /**
     * Atlas of 153 × 194, one of the six single-frame continent images.
     */
    public ITextureRegion mSouthAmericaTextureRegion;
    /**
     * Atlas of 117 × 145, the smallest of the six continent atlases by area.
     */
    public ITextureRegion mEuropeTextureRegion;
    /**
     * Atlas of 317 × 299, loaded from gfx/world/asia.png.
     */
    public ITextureRegion mAsiaTextureRegion;
    /**
     * Atlas of 156 × 178, loaded from gfx/world/africa.png.
     */
    public ITextureRegion mAfricaTextureRegion;
    /**
     * Atlas of 250 × 142, loaded from gfx/world/australia.png.
     */
    public ITextureRegion mAustraliaTextureRegion;
    /**
     * Tiled 8 columns by 2 rows, 16 frames. With ranks.png filling its 1176 × 294 atlas, each
     * frame is 1176 / 8 = 147 by 294 / 2 = 147, a square.
     */
    public ITiledTextureRegion mRanksTextureRegion;
    
    /**
     * Single-frame logo from gfx/logo/title.png on a 1719 × 280 atlas, wide and short.
     */
    public ITextureRegion mTitleTextureRegion;
    /**
     * Second logo image, gfx/logo/quizwar.png, on a square 500 × 500 atlas.
     */
    public ITextureRegion mQuizTextureRegion;
    /**
     * Single frame from gfx/buttons/input.png on a 400 × 100 atlas.
     */
    public ITextureRegion mInputButtonTextureRegion;
    /**
     * Single frame from gfx/game/button.png on a 103 × 44 atlas, the smallest area of all the
     * atlases built directly in loadGameGraphics.
     */
    public ITextureRegion mButtonTextureRegion;
    /**
     * Tiled 3 by 2, giving six frames; on a 960 × 480 atlas that is 320 × 240 per frame. The
     * source is a JPEG, so it carries no transparency.
     */
    public ITiledTextureRegion mRacesTextureRegion;
    /**
     * Tiled 1 column by 2 rows from bars.png; on a 740 × 100 atlas each of the two frames is 740 ×
     * 50.
     */
    public ITiledTextureRegion mBarButtonTextureRegion;
    /**
     * Tiled 1 column by 3 rows; on a 300 × 288 atlas each frame is 300 × 96.
     */
    public ITiledTextureRegion mCountryButtonTextureRegion;
    /**
     * Single frame from circle.png on a 100 × 100 atlas.
     */
    public ITextureRegion mCircleTextureRegion;
    /**
     * Two frames side by side; on a 708 × 354 atlas each is 354 × 354, a square.
     */
    public ITiledTextureRegion mAddTextureRegion;
    /**
     * Three frames side by side, cut from gfx/game/butt.png.
     */
    public ITiledTextureRegion mButtTextureRegion;
    /**
     * Two frames side by side from sound-icon.png; on a 256 × 128 atlas each frame is 128 × 128.
     */
    public ITiledTextureRegion mSoundTextureRegion;
    /**
     * Not tiled, unlike mSoundTextureRegion: music.png becomes one 200 × 34 region.
     */
    public ITextureRegion mMusicTextureRegion;
    
    /**
     * Six frames stacked in one column (1 × 6), the same frame count as mRacesTextureRegion and as
     * each of the six race sheets below; on a 400 × 900 atlas each frame is 400 × 150.
     */
    public ITiledTextureRegion mRacesBackgroundTextureRegion;
    /**
     * Each of the six race sheets below is tiled 3 by 2 on a 1200 × 800 atlas, so every sheet has
     * six 400 × 400 frames if its image fills the atlas.
     */
    public ITiledTextureRegion mWarriorsTextureRegion;
    /**
     * Same 3 by 2 layout and 1200 × 800 atlas as mWarriorsTextureRegion, loaded from elves.png.
     */
    public ITiledTextureRegion mElvesTextureRegion;
    /**
     * Same 3 by 2 layout and atlas size as the other race sheets, loaded from dwarves.png.
     */
    public ITiledTextureRegion mDwarvesTextureRegion;
    /**
     * Same 3 by 2 layout and atlas size as the other race sheets, loaded from sorcerers.png.
     */
    public ITiledTextureRegion mSorcerersTextureRegion;
    /**
     * Same 3 by 2 layout and atlas size as the other race sheets, loaded from skeleton.png.
     */
    public ITiledTextureRegion mSkeletonTextureRegion;
    /**
     * Same 3 by 2 layout and atlas size as the other race sheets, loaded from orcs.png; it is the
     * last of the six.
     */
    public ITiledTextureRegion mOrcsTextureRegion;
    /**
     * Single frame from victory.jpg on a 1200 × 400 atlas.
     */
    public ITextureRegion mVictoryBackgroundTextureRegion;
    /**
     * Filled from gfx/buttons/question.png on a 1105 × 1430 atlas, the only atlas in
     * loadGameGraphics that is taller than 1080.
     */
    public ITextureRegion mHelpTextureRegion;
    /**
     * Single frame from star.png on a 256 × 256 atlas.
     */
    public ITextureRegion mStarTextureRegion;
    /**
     * Unlike its neighbours this field has no TextureRegion suffix; it holds the region cut from
     * frame-settings.png on a 960 × 720 atlas.
     */
    public ITextureRegion mSettingsFrame;
    /**
     * Full-screen 1920 × 1080 region from gfx/background/territory.jpg.
     */
    public ITextureRegion mTerritoryBackgroundTextureRegion;
    /**
     * Three frames side by side, cut from books.png on a 1100 × 600 atlas.
     */
    public ITiledTextureRegion mBooksTextureRegion;
    /**
     * Single frame from premium.png on a 600 × 400 atlas.
     */
    public ITextureRegion mPremiumTextureRegion;
    /**
     * Five frames side by side; on a 500 × 100 atlas each frame is 100 × 100.
     */
    public ITiledTextureRegion mCastleTextureRegion;
    /**
     * Full-screen 1920 × 1080 region from gfx/game/defeated.jpg.
     */
    public ITextureRegion mDefeatedBackgroundTextureRegion;
    /**
     * Three frames side by side; on a 780 × 230 atlas each frame is 260 × 230.
     */
    public ITiledTextureRegion mDefenceTextureRegion;
    /**
     * Six frames side by side; on a 900 × 125 atlas each frame is 150 × 125.
     */
    public ITiledTextureRegion mButtonsInfoTextureRegion;
    /**
     * Its 817 × 430 atlas is the same size as the one behind mRegionInfosTextureRegion, so both
     * panels have equal dimensions if their images fill the atlas.
     */
    public ITextureRegion mTroupsBackgroundTextureRegion;
    /**
     * Typed as the concrete TextureRegion rather than the interface. createFromAsset returns
     * TextureRegion, so the assignment needs no cast, but widening this field to ITextureRegion
     * would break any caller that uses TextureRegion-only members.
     */
    public TextureRegion mRegionInfosTextureRegion;
    /**
     * Also typed as the concrete TextureRegion, like mRegionInfosTextureRegion; its atlas is 600 ×
     * 1080, a narrow full-height strip.
     */
    public TextureRegion mInfosTextureRegion;
    /**
     * Single frame from support.png on a 220 × 220 atlas.
     */
    public ITextureRegion mSupportTextureRegion;
    /**
     * Single frame from gfx/background/transparent.png on a 530 × 530 atlas; the file is a PNG, so
     * its alpha is kept and premultiplied by the atlas options.
     */
    public ITextureRegion mTransparentBackgroundTextureRegion;
    /**
     * Single frame from door.png on a 600 × 250 atlas.
     */
    public ITextureRegion mDoorTextureRegion;
    /**
     * Five frames side by side from wall.jpg, cut from a 403-wide atlas, so the width does not
     * divide evenly by five.
     */
    public ITiledTextureRegion mWallTextureRegion;
    /**
     * Full-screen 1920 × 1080 region from gfx/game/grass.jpg.
     */
    public ITextureRegion mGrassTextureRegion;
    /**
     * Full-screen 1920 × 1080 region from gfx/game/library.jpg, the last field assigned before the
     * map sets are loaded.
     */
    public ITextureRegion mLibraryTextureRegion;
	
	/**
	 * The map-piece regions are grouped by set. Field names carry the same number as the file they
	 * are loaded from.
	 */
	public ITextureRegion eu01TextureRegion;
	/**
	 * Field numbers are zero-padded to two digits while the asset files are not, so eu02 reads
	 * e2.png; keep both in step when adding a piece.
	 */
	public ITextureRegion eu02TextureRegion;
	public ITextureRegion eu03TextureRegion;
	public ITextureRegion eu04TextureRegion;
	public ITextureRegion eu05TextureRegion;
	public ITextureRegion eu06TextureRegion;
	public ITextureRegion eu07TextureRegion;
	public ITextureRegion eu08TextureRegion;
	public ITextureRegion eu09TextureRegion;
	public ITextureRegion eu10TextureRegion;
	public ITextureRegion eu11TextureRegion;
	public ITextureRegion eu12TextureRegion;
	public ITextureRegion eu13TextureRegion;
	public ITextureRegion eu14TextureRegion;
	/**
	 * Its source e17.png gets the largest map-piece atlas in the program, 648 × 902.
	 */
	public ITextureRegion eu15TextureRegion;
	public ITextureRegion eu16TextureRegion;
	public ITextureRegion eu17TextureRegion;
	/**
	 * Follows eu17 directly: no field for 18 exists in this list, and loadEuropeTextures loads no
	 * e18.png.
	 */
	public ITextureRegion eu19TextureRegion;
	/**
	 * The list also skips 20, so this set has 29 fields in all, numbered 1 to 31.
	 */
	public ITextureRegion eu21TextureRegion;
	public ITextureRegion eu22TextureRegion;
	public ITextureRegion eu23TextureRegion;
	public ITextureRegion eu24TextureRegion;
	public ITextureRegion eu25TextureRegion;
	public ITextureRegion eu26TextureRegion;
	public ITextureRegion eu27TextureRegion;
	public ITextureRegion eu28TextureRegion;
	public ITextureRegion eu29TextureRegion;
	public ITextureRegion eu30TextureRegion;
	/**
	 * Last of the eu fields; loadEuropeTextures fills it from e31.png on a 184 × 130 atlas.
	 */
	public ITextureRegion eu31TextureRegion;

	/**
	 * These forty fields are loaded from the romania folder, and field number n holds ro<n>.png.
	 */
	public ITextureRegion ro1TextureRegion;
	public ITextureRegion ro2TextureRegion;
	public ITextureRegion ro3TextureRegion;
	public ITextureRegion ro4TextureRegion;
	public ITextureRegion ro5TextureRegion;
	public ITextureRegion ro6TextureRegion;
	public ITextureRegion ro7TextureRegion;
	public ITextureRegion ro8TextureRegion;
	public ITextureRegion ro9TextureRegion;
	/**
	 * From ro10 on the number has two digits; field and file still match digit for digit.
	 */
	public ITextureRegion ro10TextureRegion;
	public ITextureRegion ro11TextureRegion;
	public ITextureRegion ro12TextureRegion;
	public ITextureRegion ro13TextureRegion;
	public ITextureRegion ro14TextureRegion;
	public ITextureRegion ro15TextureRegion;
	public ITextureRegion ro16TextureRegion;
	public ITextureRegion ro17TextureRegion;
	public ITextureRegion ro18TextureRegion;
	public ITextureRegion ro19TextureRegion;
	public ITextureRegion ro20TextureRegion;

	/**
	 * Second half of the ro set; the blank line above splits the declarations but has no effect on
	 * loading, which runs ro1 to ro40 in one method.
	 */
	public ITextureRegion ro21TextureRegion;
	public ITextureRegion ro22TextureRegion;
	public ITextureRegion ro23TextureRegion;
	public ITextureRegion ro24TextureRegion;
	public ITextureRegion ro25TextureRegion;
	public ITextureRegion ro26TextureRegion;
	public ITextureRegion ro27TextureRegion;
	public ITextureRegion ro28TextureRegion;
	public ITextureRegion ro29TextureRegion;
	public ITextureRegion ro30TextureRegion;
	public ITextureRegion ro31TextureRegion;
	public ITextureRegion ro32TextureRegion;
	public ITextureRegion ro33TextureRegion;
	public ITextureRegion ro34TextureRegion;
	public ITextureRegion ro35TextureRegion;
	public ITextureRegion ro36TextureRegion;
	public ITextureRegion ro37TextureRegion;
	public ITextureRegion ro38TextureRegion;
	public ITextureRegion ro39TextureRegion;
	/**
	 * Filled from ro40.png on a 313 × 410 atlas, the largest in the ro set.
	 */
	public ITextureRegion ro40TextureRegion;
	
	/**
	 * Eighteen fields filled by loadPortugalTextures from gfx/maps/europe/portugal/pt1.png to
	 * pt18.png; neither the field numbers nor the file numbers are zero-padded.
	 */
	public ITextureRegion pt1TextureRegion;
	public ITextureRegion pt2TextureRegion;
	public ITextureRegion pt3TextureRegion;
	public ITextureRegion pt4TextureRegion;
	public ITextureRegion pt5TextureRegion;
	public ITextureRegion pt6TextureRegion;
	public ITextureRegion pt7TextureRegion;
	public ITextureRegion pt8TextureRegion;
	public ITextureRegion pt9TextureRegion;
	/**
	 * pt10 to pt18 have two-digit numbers that match their pt10.png to pt18.png sources.
	 */
	public ITextureRegion pt10TextureRegion;
	public ITextureRegion pt11TextureRegion;
	public ITextureRegion pt12TextureRegion;
	public ITextureRegion pt13TextureRegion;
	public ITextureRegion pt14TextureRegion;
	public ITextureRegion pt15TextureRegion;
	public ITextureRegion pt16TextureRegion;
	public ITextureRegion pt17TextureRegion;
	public ITextureRegion pt18TextureRegion;
	
	/**
	 * Fifteen fields filled by loadSpainTextures from es01.png to es15.png in the spain folder;
	 * here field and file share the zero-padded number.
	 */
	public ITextureRegion es01TextureRegion;
	public ITextureRegion es02TextureRegion;
	public ITextureRegion es03TextureRegion;
	public ITextureRegion es04TextureRegion;
	public ITextureRegion es05TextureRegion;
	public ITextureRegion es06TextureRegion;
	public ITextureRegion es07TextureRegion;
	public ITextureRegion es08TextureRegion;
	public ITextureRegion es09TextureRegion;
	public ITextureRegion es10TextureRegion;
	public ITextureRegion es11TextureRegion;
	public ITextureRegion es12TextureRegion;
	public ITextureRegion es13TextureRegion;
	public ITextureRegion es14TextureRegion;
	public ITextureRegion es15TextureRegion;
	
	/**
	 * Twenty-one fields filled by loadFranceTextures from fr01.png to fr21.png in the france
	 * folder, with matching zero-padded numbers.
	 */
	public ITextureRegion fr01TextureRegion;
	public ITextureRegion fr02TextureRegion;
	public ITextureRegion fr03TextureRegion;
	public ITextureRegion fr04TextureRegion;
	public ITextureRegion fr05TextureRegion;
	public ITextureRegion fr06TextureRegion;
	public ITextureRegion fr07TextureRegion;
	public ITextureRegion fr08TextureRegion;
	public ITextureRegion fr09TextureRegion;
	public ITextureRegion fr10TextureRegion;
	public ITextureRegion fr11TextureRegion;
	public ITextureRegion fr12TextureRegion;
	public ITextureRegion fr13TextureRegion;
	public ITextureRegion fr14TextureRegion;
	public ITextureRegion fr15TextureRegion;
	public ITextureRegion fr16TextureRegion;
	public ITextureRegion fr17TextureRegion;
	public ITextureRegion fr18TextureRegion;
	public ITextureRegion fr19TextureRegion;
	public ITextureRegion fr20TextureRegion;
	public ITextureRegion fr21TextureRegion;

	/**
	 * Twenty fields filled by loadItalyTextures from it01.png to it20.png in the italy folder.
	 */
	public ITextureRegion it01TextureRegion;
	public ITextureRegion it02TextureRegion;
	public ITextureRegion it03TextureRegion;
	public ITextureRegion it04TextureRegion;
	public ITextureRegion it05TextureRegion;
	public ITextureRegion it06TextureRegion;
	public ITextureRegion it07TextureRegion;
	public ITextureRegion it08TextureRegion;
	public ITextureRegion it09TextureRegion;
	public ITextureRegion it10TextureRegion;
	public ITextureRegion it11TextureRegion;
	public ITextureRegion it12TextureRegion;
	public ITextureRegion it13TextureRegion;
	public ITextureRegion it14TextureRegion;
	public ITextureRegion it15TextureRegion;
	public ITextureRegion it16TextureRegion;
	public ITextureRegion it17TextureRegion;
	public ITextureRegion it18TextureRegion;
	public ITextureRegion it19TextureRegion;
	public ITextureRegion it20TextureRegion;
	
	/**
	 * Four fields filled by loadUnitedKingdomTextures from a folder whose name contains a space,
	 * "united kingdom".
	 */
	public ITextureRegion uk01TextureRegion;
	public ITextureRegion uk02TextureRegion;
	public ITextureRegion uk03TextureRegion;
	public ITextureRegion uk04TextureRegion;
	/**
	 * The five ie fields are declared alongside uk but filled by loadIrelandTextures, which
	 * loadGameGraphics calls after the Iceland method.
	 */
	public ITextureRegion ie01TextureRegion;
	public ITextureRegion ie02TextureRegion;
	public ITextureRegion ie03TextureRegion;
	public ITextureRegion ie04TextureRegion;
	public ITextureRegion ie05TextureRegion;
	/**
	 * The seven is fields are filled by loadIcelandTextures from is01.png to is07.png.
	 */
	public ITextureRegion is01TextureRegion;
	public ITextureRegion is02TextureRegion;
	public ITextureRegion is03TextureRegion;
	public ITextureRegion is04TextureRegion;
	public ITextureRegion is05TextureRegion;
	public ITextureRegion is06TextureRegion;
	public ITextureRegion is07TextureRegion;

	/**
	 * Thirteen fields filled by loadGermanyTextures.
	 */
	public ITextureRegion de01TextureRegion;
	/**
	 * Declared out of numeric order, second after de01, and loaded second as well; each field is
	 * independent, so this order has no effect on the result.
	 */
	public ITextureRegion de09TextureRegion;
	public ITextureRegion de02TextureRegion;
	public ITextureRegion de03TextureRegion;
	public ITextureRegion de04TextureRegion;
	public ITextureRegion de05TextureRegion;
	public ITextureRegion de06TextureRegion;
	public ITextureRegion de07TextureRegion;
	public ITextureRegion de08TextureRegion;
	public ITextureRegion de10TextureRegion;
	public ITextureRegion de11TextureRegion;
	public ITextureRegion de12TextureRegion;
	public ITextureRegion de13TextureRegion;

	/**
	 * Seven fields filled by loadCzechiaTextures from cz01.png to cz07.png.
	 */
	public ITextureRegion cz01TextureRegion;
	public ITextureRegion cz02TextureRegion;
	public ITextureRegion cz03TextureRegion;
	public ITextureRegion cz04TextureRegion;
	public ITextureRegion cz05TextureRegion;
	public ITextureRegion cz06TextureRegion;
	public ITextureRegion cz07TextureRegion;
	
	/**
	 * Eight fields filled by loadAustriaTextures from at01.png to at08.png.
	 */
	public ITextureRegion at01TextureRegion;
	public ITextureRegion at02TextureRegion;
	public ITextureRegion at03TextureRegion;
	public ITextureRegion at04TextureRegion;
	public ITextureRegion at05TextureRegion;
	public ITextureRegion at06TextureRegion;
	public ITextureRegion at07TextureRegion;
	public ITextureRegion at08TextureRegion;

	/**
	 * Eight fields filled by loadBulgariaTextures from bg01.png to bg08.png.
	 */
	public ITextureRegion bg01TextureRegion;
	public ITextureRegion bg02TextureRegion;
	public ITextureRegion bg03TextureRegion;
	public ITextureRegion bg04TextureRegion;
	public ITextureRegion bg05TextureRegion;
	public ITextureRegion bg06TextureRegion;
	public ITextureRegion bg07TextureRegion;
	public ITextureRegion bg08TextureRegion;

	/**
	 * Forty fields filled by loadRussiaTextures from ru01.png to ru40.png; fields and files are
	 * zero-padded, while the local atlas variables in that method are not.
	 */
	public ITextureRegion ru01TextureRegion;
	public ITextureRegion ru02TextureRegion;
	public ITextureRegion ru03TextureRegion;
	public ITextureRegion ru04TextureRegion;
	public ITextureRegion ru05TextureRegion;
	public ITextureRegion ru06TextureRegion;
	public ITextureRegion ru07TextureRegion;
	public ITextureRegion ru08TextureRegion;
	public ITextureRegion ru09TextureRegion;
	public ITextureRegion ru10TextureRegion;
	public ITextureRegion ru11TextureRegion;
	public ITextureRegion ru12TextureRegion;
	public ITextureRegion ru13TextureRegion;
	public ITextureRegion ru14TextureRegion;
	public ITextureRegion ru15TextureRegion;
	public ITextureRegion ru16TextureRegion;
	public ITextureRegion ru17TextureRegion;
	public ITextureRegion ru18TextureRegion;
	public ITextureRegion ru19TextureRegion;
	public ITextureRegion ru20TextureRegion;
	public ITextureRegion ru21TextureRegion;
	public ITextureRegion ru22TextureRegion;
	public ITextureRegion ru23TextureRegion;
	public ITextureRegion ru24TextureRegion;
	public ITextureRegion ru25TextureRegion;
	public ITextureRegion ru26TextureRegion;
	public ITextureRegion ru27TextureRegion;
	public ITextureRegion ru28TextureRegion;
	public ITextureRegion ru29TextureRegion;
	public ITextureRegion ru30TextureRegion;
	public ITextureRegion ru31TextureRegion;
	public ITextureRegion ru32TextureRegion;
	public ITextureRegion ru33TextureRegion;
	public ITextureRegion ru34TextureRegion;
	public ITextureRegion ru35TextureRegion;
	public ITextureRegion ru36TextureRegion;
	public ITextureRegion ru37TextureRegion;
	public ITextureRegion ru38TextureRegion;
	public ITextureRegion ru39TextureRegion;
	/**
	 * Last map field; its ru40.png source gets an 88 × 105 atlas.
	 */
	public ITextureRegion ru40TextureRegion;
	
	/**
	 * Fills all 287 region fields in one pass: it first builds the 52 interface, background and
	 * unit regions in the order shown, then hands the engine and activity to the fourteen map-set
	 * methods. It returns nothing and catches nothing, so an exception from the texture library
	 * stops the pass and leaves the fields after the failing one at their earlier values, null on
	 * a first call.
	 */
	public void loadGameGraphics()
	{
		// Both values are read from the ResourcesManager singleton, so they must be set there
		// before this runs; engine is dereferenced on the very next atlas line, so a null engine
		// fails before any region is created.
		final Engine engine = ResourcesManager.getInstance().engine;
        // The activity serves as the Android context whose assets the factory reads the image
        // files from; every createFromAsset call below passes it.
        final GameActivity activity = ResourcesManager.getInstance().activity;
		
		// Start of the pattern used for each image: build an atlas, add one image at (0,0), then
		// load. Every atlas here uses BILINEAR_PREMULTIPLYALPHA, which smooths scaled sprites and
		// premultiplies colour by alpha. At four bytes per pixel, the RGBA_8888 format this
		// constructor picks when none is given, this 1200 × 400 atlas needs 1,920,000 bytes.
		final BitmapTextureAtlas mVictoryTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The asset path is resolved against the factory's static asset base path, so whatever
        // base path is set at call time is prefixed to "gfx/game/victory.jpg". The region takes
        // the image's own size, not the atlas size.
        mVictoryBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mVictoryTextureAtlas, activity, "gfx/game/victory.jpg", 0, 0);
        // Called after the region is added, so the image is among the atlas sources when the
        // texture is written; adding a region after load() would leave it out of the data already
        // queued.
        mVictoryTextureAtlas.load();

        // A 1105 × 1430 atlas, 6,320,600 bytes at four bytes per pixel; the library rejects an
        // image placed at (0,0) that exceeds these bounds, so a larger question.png needs a larger
        // atlas.
        final BitmapTextureAtlas mHelpTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1105, 1430, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The help region is read from the buttons folder, not the game folder.
        mHelpTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mHelpTextureAtlas, activity, "gfx/buttons/question.png", 0, 0);
        mHelpTextureAtlas.load();

        // A square 256 × 256 atlas, 262,144 bytes at four bytes per pixel.
        final BitmapTextureAtlas mStarTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mStarTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mStarTextureAtlas, activity, "gfx/game/star.png", 0, 0);
        mStarTextureAtlas.load();

        // 960 × 720 atlas, 2,764,800 bytes at four bytes per pixel, for the frame-settings.png
        // image.
        final BitmapTextureAtlas mSettingsFrameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 960, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mSettingsFrame = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSettingsFrameTextureAtlas, activity, "gfx/game/frame-settings.png", 0, 0);
        mSettingsFrameTextureAtlas.load();

        // First of five 1920 × 1080 atlases in this method, each 8,294,400 bytes at four bytes per
        // pixel, so together they account for 41,472,000 bytes.
        final BitmapTextureAtlas mTerritoryTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Loaded from the background folder, where background.jpg, menu_background.jpg,
        // market_background.jpg and transparent.png also live.
        mTerritoryBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTerritoryTextureAtlas, activity, "gfx/background/territory.jpg", 0, 0);
        mTerritoryTextureAtlas.load();
		
		// 1719 × 280 atlas for the title logo, 1,925,280 bytes at four bytes per pixel.
		final BitmapTextureAtlas mTitleTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1719, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mTitleTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTitleTextureAtlas, activity, "gfx/logo/title.png", 0, 0);
        mTitleTextureAtlas.load();

        // 600 × 400 atlas for premium.png.
        final BitmapTextureAtlas mPremiumTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mPremiumTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPremiumTextureAtlas, activity, "gfx/game/premium.png", 0, 0);
        mPremiumTextureAtlas.load();

        // 500 × 100 atlas whose width the tiled call below splits by five.
        final BitmapTextureAtlas mCastleTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // createTiledFromAsset cuts the image into columns × rows equal frames; with 5 and 1 and a
        // 500-wide image each frame is 100 × 100, and the region reports 5 tiles.
        mCastleTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCastleTextureAtlas, activity, "gfx/game/castle01.png", 0, 0, 5, 1);
        mCastleTextureAtlas.load();

        // Second full-screen 1920 × 1080 atlas, for defeated.jpg.
        final BitmapTextureAtlas mDefeatedTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mDefeatedBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mDefeatedTextureAtlas, activity, "gfx/game/defeated.jpg", 0, 0);
        mDefeatedTextureAtlas.load();

        // 300 × 288 atlas; 288 is divisible by the three rows the tiled call asks for.
        final BitmapTextureAtlas mCountryButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 300, 288, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // One column, three rows: a 300 × 288 image gives frames of 300 × 96, stacked top to
        // bottom.
        mCountryButtonTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryButtonTextureAtlas, activity, "gfx/buttons/country_button.png", 0, 0, 1, 3);
        mCountryButtonTextureAtlas.load();

        // 960 × 480 atlas for races.jpg; as a JPEG it has no alpha channel, so premultiplying
        // leaves its colours unchanged.
        final BitmapTextureAtlas mRacesTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 960, 480, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three columns, two rows: 960 / 3 = 320 and 480 / 2 = 240, six frames of 320 × 240.
        mRacesTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mRacesTextureAtlas, activity, "gfx/game/races.jpg", 0, 0, 3, 2);
        mRacesTextureAtlas.load();

        // 1100 × 600 atlas; 1100 does not divide evenly by the three columns below.
        final BitmapTextureAtlas mBooksTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1100, 600, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three frames in one row; each spans a third of the books.png width and its full height.
        mBooksTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBooksTextureAtlas, activity, "gfx/game/books.png", 0, 0, 3, 1);
        mBooksTextureAtlas.load();

        // 780 × 230 atlas for defence.png.
        final BitmapTextureAtlas mDefenceTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 780, 230, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three columns, one row: 780 / 3 = 260, so three frames of 260 × 230.
        mDefenceTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mDefenceTextureAtlas, activity, "gfx/game/defence.png", 0, 0, 3, 1);
        mDefenceTextureAtlas.load();

        // 900 × 125 atlas for buttonsInfo.png.
        final BitmapTextureAtlas mButtonsInfoTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 900, 125, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Six columns, one row: 900 / 6 = 150, six frames of 150 × 125.
        mButtonsInfoTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButtonsInfoTextureAtlas, activity, "gfx/buttons/buttonsInfo.png", 0, 0, 6, 1);
        mButtonsInfoTextureAtlas.load();

        // 740 × 100 atlas for bars.png.
        final BitmapTextureAtlas mBarTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 740, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // One column, two rows: 100 / 2 = 50, two frames of 740 × 50, one above the other.
        mBarButtonTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBarTextureAtlas, activity, "gfx/buttons/bars.png", 0, 0, 1, 2);
        mBarTextureAtlas.load();

        // 817 × 430 atlas for troups_background.png.
        final BitmapTextureAtlas mTroupsBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 817, 430, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mTroupsBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTroupsBackgroundTextureAtlas, activity, "gfx/game/troups_background.png", 0, 0);
        mTroupsBackgroundTextureAtlas.load();

        // 530 × 530 atlas for transparent.png, 1,123,600 bytes at four bytes per pixel.
        final BitmapTextureAtlas mTransparentBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 530, 530, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mTransparentBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTransparentBackgroundTextureAtlas, activity, "gfx/background/transparent.png", 0, 0);
        mTransparentBackgroundTextureAtlas.load();

        // 600 × 250 atlas for door.png.
        final BitmapTextureAtlas mDoorTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 250, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mDoorTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mDoorTextureAtlas, activity, "gfx/game/door.png", 0, 0);
        mDoorTextureAtlas.load();

        // 403 × 300 atlas for wall.jpg.
        final BitmapTextureAtlas mWallTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 403, 300, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Five columns, one row, cut from a 403-wide image, so the frame width is a fifth of 403
        // rather than a whole number of pixels.
        mWallTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWallTextureAtlas, activity, "gfx/game/wall.jpg", 0, 0, 5, 1);
        mWallTextureAtlas.load();

        // 600 × 1080 atlas, 2,592,000 bytes at four bytes per pixel, for infos.png.
        final BitmapTextureAtlas mInfosTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The result is stored in a field typed as the concrete TextureRegion, which matches what
        // createFromAsset returns.
        mInfosTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mInfosTextureAtlas, activity, "gfx/game/infos.png", 0, 0);
        mInfosTextureAtlas.load();

        // Another 817 × 430 atlas, the same size as the troups background one.
        final BitmapTextureAtlas mRegionInfosTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 817, 430, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Also stored in a concrete TextureRegion field, like mInfosTextureRegion.
        mRegionInfosTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mRegionInfosTextureAtlas, activity, "gfx/game/region_info.png", 0, 0);
        mRegionInfosTextureAtlas.load();

        // 220 × 220 atlas for support.png.
        final BitmapTextureAtlas mSupportTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 220, 220, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mSupportTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSupportTextureAtlas, activity, "gfx/game/support.png", 0, 0);
        mSupportTextureAtlas.load();

        // Fourth full-screen 1920 × 1080 atlas, for grass.jpg.
        final BitmapTextureAtlas mGrassTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mGrassTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGrassTextureAtlas, activity, "gfx/game/grass.jpg", 0, 0);
        mGrassTextureAtlas.load();

        // Fifth full-screen 1920 × 1080 atlas, for library.jpg.
        final BitmapTextureAtlas mLibraryTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mLibraryTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLibraryTextureAtlas, activity, "gfx/game/library.jpg", 0, 0);
        mLibraryTextureAtlas.load();

        // 100 × 100 atlas, 40,000 bytes at four bytes per pixel.
        final BitmapTextureAtlas mCircleTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 100, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mCircleTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCircleTextureAtlas, activity, "gfx/game/circle.png", 0, 0);
        mCircleTextureAtlas.load();

        // 300 × 100 atlas for butt.png.
        final BitmapTextureAtlas mButtTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 300, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three 100 × 100 frames if the image is 300 × 100.
        mButtTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mButtTextureAtlas, activity, "gfx/game/butt.png", 0, 0, 3, 1);
        // Loaded only after the tiled region is created, as with every other atlas in this method.
        mButtTextureAtlas.load();

        // 256 × 128 atlas for sound-icon.png.
        final BitmapTextureAtlas mSoundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Two columns, one row: 256 / 2 = 128, two frames of 128 × 128 side by side.
        mSoundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSoundTextureAtlas, activity, "gfx/buttons/sound-icon.png", 0, 0, 2, 1);
        mSoundTextureAtlas.load();

        // 200 × 34 atlas for music.png; unlike the sound icon it is a single region, not tiled.
        final BitmapTextureAtlas mMusicTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 200, 34, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mMusicTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMusicTextureAtlas, activity, "gfx/buttons/music.png", 0, 0);
        mMusicTextureAtlas.load();

        // 103 × 44 atlas, 18,128 bytes at four bytes per pixel.
        final BitmapTextureAtlas mButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 103, 44, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mButtonTextureAtlas, activity, "gfx/game/button.png", 0, 0);
        mButtonTextureAtlas.load();

        // 708 × 354 atlas for add.png.
        final BitmapTextureAtlas mAddTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 708, 354, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Two columns, one row: 708 / 2 = 354, two square frames of 354 × 354.
        mAddTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAddTextureAtlas, activity, "gfx/game/add.png", 0, 0, 2, 1);
        mAddTextureAtlas.load();

        // The local name differs from the field it feeds, mRacesBackgroundTextureRegion; the file
        // read is gfx/game/background.jpg, not the full-screen background in gfx/background.
        final BitmapTextureAtlas mBlueBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 400, 900, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // One column, six rows: 900 / 6 = 150, six frames of 400 × 150 stacked vertically.
        mRacesBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBlueBackgroundTextureAtlas, activity, "gfx/game/background.jpg", 0, 0, 1, 6);
        mBlueBackgroundTextureAtlas.load();

        // First of six 1200 × 800 atlases for the race sheets, each 3,840,000 bytes at four bytes
        // per pixel, 23,040,000 bytes for the six.
        final BitmapTextureAtlas mWarriorsTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three columns, two rows: 1200 / 3 = 400 and 800 / 2 = 400, six square frames of 400 ×
        // 400.
        mWarriorsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mWarriorsTextureAtlas, activity, "gfx/game/warriors.png", 0, 0, 3, 2);
        mWarriorsTextureAtlas.load();

        // Same size and options as the warriors atlas, so the elves sheet must fit within 1200 ×
        // 800.
        final BitmapTextureAtlas mElvesTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same 3 × 2 split as the warriors sheet, giving six 400 × 400 frames from a full-size
        // elves.png.
        mElvesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mElvesTextureAtlas, activity, "gfx/game/elves.png", 0, 0, 3, 2);
        mElvesTextureAtlas.load();

        // Same 1200 × 800 atlas as the other race sheets.
        final BitmapTextureAtlas mDwarvesTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same 3 × 2 split, six frames from dwarves.png.
        mDwarvesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mDwarvesTextureAtlas, activity, "gfx/game/dwarves.png", 0, 0, 3, 2);
        mDwarvesTextureAtlas.load();

        // Same 1200 × 800 atlas as the other race sheets.
        final BitmapTextureAtlas mSorcerersTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same 3 × 2 split, six frames from sorcerers.png.
        mSorcerersTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSorcerersTextureAtlas, activity, "gfx/game/sorcerers.png", 0, 0, 3, 2);
        mSorcerersTextureAtlas.load();

        // Same 1200 × 800 atlas as the other race sheets.
        final BitmapTextureAtlas mSkeletonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same 3 × 2 split, six frames from skeleton.png.
        mSkeletonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mSkeletonTextureAtlas, activity, "gfx/game/skeleton.png", 0, 0, 3, 2);
        mSkeletonTextureAtlas.load();

        // Same 1200 × 800 atlas as the other race sheets.
        final BitmapTextureAtlas mOrcsTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 800, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same 3 × 2 split, six frames from orcs.png; this is the last race sheet.
        mOrcsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mOrcsTextureAtlas, activity, "gfx/game/orcs.png", 0, 0, 3, 2);
        mOrcsTextureAtlas.load();

        // 376 × 523 atlas for frame.png, 786,592 bytes at four bytes per pixel.
        final BitmapTextureAtlas mFrameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 376, 523, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Reads the same frame.png that mMainFrameTextureRegion reads below.
        mFrameTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mFrameTextureAtlas, activity, "gfx/game/frame.png", 0, 0);
        mFrameTextureAtlas.load();

        // A second 376 × 523 atlas for the same file, so frame.png is decoded and uploaded twice
        // and each field owns its own texture.
        final BitmapTextureAtlas mMainFrameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 376, 523, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Identical asset and position to the line that fills mFrameTextureRegion, so the two
        // regions match in size and content.
        mMainFrameTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMainFrameTextureAtlas, activity, "gfx/game/frame.png", 0, 0);
        mMainFrameTextureAtlas.load();
        
        // 1920 × 1080 atlas for gfx/background/background.jpg.
        final BitmapTextureAtlas mBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackgroundTextureAtlas, activity, "gfx/background/background.jpg", 0, 0);
        mBackgroundTextureAtlas.load();
        
        // 1600 × 957 atlas, 6,124,800 bytes at four bytes per pixel, for menu_background.jpg.
        final BitmapTextureAtlas mMenuBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1600, 957, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mMenuBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMenuBackgroundTextureAtlas, activity, "gfx/background/menu_background.jpg", 0, 0);
        mMenuBackgroundTextureAtlas.load();
        
        // A second 1600 × 957 atlas, for market_background.jpg.
        final BitmapTextureAtlas mMarketBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1600, 957, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mMarketBackgroundTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMarketBackgroundTextureAtlas, activity, "gfx/background/market_background.jpg", 0, 0);
        mMarketBackgroundTextureAtlas.load();
        
        // Square 500 × 500 atlas for the quizwar.png logo.
        final BitmapTextureAtlas mQuizTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 500, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mQuizTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mQuizTextureAtlas, activity, "gfx/logo/quizwar.png", 0, 0);
        mQuizTextureAtlas.load();
        
        // 400 × 100 atlas for input.png.
        final BitmapTextureAtlas mInputButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 400, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mInputButtonTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mInputButtonTextureAtlas, activity, "gfx/buttons/input.png", 0, 0);
        mInputButtonTextureAtlas.load();
        
		// 1200 × 900 atlas, 4,320,000 bytes at four bytes per pixel.
		final BitmapTextureAtlas mMenuButtonsTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 900, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Two columns, five rows: 1200 / 2 = 600 and 900 / 5 = 180, ten frames of 600 × 180.
        mMenuButtonsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mMenuButtonsTextureAtlas, activity, "gfx/buttons/menubuttons.png", 0, 0, 2, 5);
        mMenuButtonsTextureAtlas.load();
        
		// 1176 × 294 atlas for ranks.png.
		final BitmapTextureAtlas mRanksTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1176, 294, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Eight columns, two rows: 1176 / 8 = 147 and 294 / 2 = 147, sixteen square frames.
        mRanksTextureRegion =BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mRanksTextureAtlas, activity, "gfx/buttons/ranks.png", 0, 0, 8, 2);
        mRanksTextureAtlas.load();
        
		// Start of the six continent atlases, each sized to fit its own gfx/world image.
		final BitmapTextureAtlas mAfricaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 156, 178, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAfricaTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAfricaTextureAtlas, activity, "gfx/world/africa.png", 0, 0);
        mAfricaTextureAtlas.load();
        
		// 317 × 299 atlas for asia.png.
		final BitmapTextureAtlas mAsiaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 317, 299, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAsiaTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAsiaTextureAtlas, activity, "gfx/world/asia.png", 0, 0);
        mAsiaTextureAtlas.load();
        
		// 250 × 142 atlas for australia.png.
		final BitmapTextureAtlas mAustraliaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 250, 142, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAustraliaTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAustraliaTextureAtlas, activity, "gfx/world/australia.png", 0, 0);
        mAustraliaTextureAtlas.load();
		
		// 117 × 145 atlas for europe.png.
		final BitmapTextureAtlas mEuropeTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 117, 145, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mEuropeTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mEuropeTextureAtlas, activity, "gfx/world/europe.png", 0, 0);
        mEuropeTextureAtlas.load();
		
		// 340 × 260 atlas for north_america.png.
		final BitmapTextureAtlas mNorthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 340, 260, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mNorthAmericaTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mNorthAmericaTextureAtlas, activity, "gfx/world/north_america.png", 0, 0);
        mNorthAmericaTextureAtlas.load();
		
		// 153 × 194 atlas for south_america.png, the last atlas built directly in this method.
		final BitmapTextureAtlas mSouthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 153, 194, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mSouthAmericaTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSouthAmericaTextureAtlas, activity, "gfx/world/south_america.png", 0, 0);
        mSouthAmericaTextureAtlas.load();
        
        // From here on the map sets are loaded by fourteen private methods, each writing only its
        // own fields, so their order does not change the result; the engine and activity are
        // passed in rather than fetched again from the singleton.
        loadEuropeTextures(engine, activity);
        // Forty regions, from ro1.png to ro40.png.
        loadRomaniaTextures(engine, activity);
        // Eighteen regions, pt1 to pt18.
        loadPortugalTextures(engine, activity);
        // Fifteen regions, es01 to es15.
        loadSpainTextures(engine, activity);
        // Twenty-one regions, fr01 to fr21.
        loadFranceTextures(engine, activity);
        // Twenty regions, it01 to it20.
        loadItalyTextures(engine, activity);
        // Four regions, uk01 to uk04.
        loadUnitedKingdomTextures(engine, activity);
        // Called before Ireland although the is fields are declared after the ie fields.
        loadIcelandTextures(engine, activity);
        // Five regions, ie01 to ie05.
        loadIrelandTextures(engine, activity);
        // Thirteen regions, de01 to de13.
        loadGermanyTextures(engine, activity);
        // Seven regions, cz01 to cz07.
        loadCzechiaTextures(engine, activity);
        // Eight regions, at01 to at08.
        loadAustriaTextures(engine, activity);
        // Eight regions, bg01 to bg08.
        loadBulgariaTextures(engine, activity);
        // Forty regions, ru01 to ru40; the final call, after which every region field has been
        // set.
        loadRussiaTextures(engine, activity);
	}
	
	/**
	 * Fills the 29 eu fields from gfx/maps/europe/eN.png, where N has no leading zero, using the
	 * same atlas, region at (0,0), load() sequence as loadGameGraphics. There are no files or
	 * fields for 18 or 20. Each atlas is sized for its piece, from 68 × 100 up to 648 × 902.
	 */
	private void loadEuropeTextures(final Engine engine, final GameActivity activity) {
		// 160 × 117 atlas for e1.png; the field eu01 gets a zero the file name lacks.
		final BitmapTextureAtlas eu01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 160, 117, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu01TextureAtlas, activity, "gfx/maps/europe/e1.png", 0, 0);
        eu01TextureAtlas.load();
        
		final BitmapTextureAtlas eu02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 109, 70, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu02TextureAtlas, activity, "gfx/maps/europe/e2.png", 0, 0);
        eu02TextureAtlas.load();
        
		final BitmapTextureAtlas eu03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 54, 109, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu03TextureAtlas, activity, "gfx/maps/europe/e3.png", 0, 0);
        eu03TextureAtlas.load();
        
		final BitmapTextureAtlas eu04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 203, 165, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu04TextureAtlas, activity, "gfx/maps/europe/e4.png", 0, 0);
        eu04TextureAtlas.load();
        
		// 215 × 213 atlas for e5.png.
		final BitmapTextureAtlas eu05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 215, 213, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu05TextureAtlas, activity, "gfx/maps/europe/e5.png", 0, 0);
        eu05TextureAtlas.load();
        
		final BitmapTextureAtlas eu06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 195, 233, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu06TextureAtlas, activity, "gfx/maps/europe/e6.png", 0, 0);
        eu06TextureAtlas.load();
        
		final BitmapTextureAtlas eu07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 126, 65, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu07TextureAtlas, activity, "gfx/maps/europe/e7.png", 0, 0);
        eu07TextureAtlas.load();
        
		final BitmapTextureAtlas eu08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 73, 45, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu08TextureAtlas, activity, "gfx/maps/europe/e8.png", 0, 0);
        eu08TextureAtlas.load();
        
		// 150 × 200 atlas for e9.png.
		final BitmapTextureAtlas eu09TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 150, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu09TextureAtlas, activity, "gfx/maps/europe/e9.png", 0, 0);
        eu09TextureAtlas.load();
        
		// From e10 on, file and field numbers have the same two digits.
		final BitmapTextureAtlas eu10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 165, 155, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu10TextureAtlas, activity, "gfx/maps/europe/e10.png", 0, 0);
        eu10TextureAtlas.load();
        
		final BitmapTextureAtlas eu11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 103, 66, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu11TextureAtlas, activity, "gfx/maps/europe/e11.png", 0, 0);
        eu11TextureAtlas.load();
        
		final BitmapTextureAtlas eu12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 108, 63, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu12TextureAtlas, activity, "gfx/maps/europe/e12.png", 0, 0);
        eu12TextureAtlas.load();
        
		final BitmapTextureAtlas eu13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 160, 163, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu13TextureAtlas, activity, "gfx/maps/europe/e13.png", 0, 0);
        eu13TextureAtlas.load();
        
		final BitmapTextureAtlas eu14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 95, 47, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu14TextureAtlas, activity, "gfx/maps/europe/e14.png", 0, 0);
        eu14TextureAtlas.load();
        
		// 300 × 201 atlas for e15.png.
		final BitmapTextureAtlas eu15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 300, 201, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu15TextureAtlas, activity, "gfx/maps/europe/e15.png", 0, 0);
        eu15TextureAtlas.load();
        
		final BitmapTextureAtlas eu16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 158, 135, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu16TextureAtlas, activity, "gfx/maps/europe/e16.png", 0, 0);
        eu16TextureAtlas.load();
        
		// 648 × 902 atlas, 2,337,984 bytes at four bytes per pixel, the largest map-piece atlas
		// anywhere in this class.
		final BitmapTextureAtlas eu17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 648, 902, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu17TextureAtlas, activity, "gfx/maps/europe/e17.png", 0, 0);
        eu17TextureAtlas.load();
        
		// The step after e17 loads e19.png; no e18 is read.
		final BitmapTextureAtlas eu19TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 107, 109, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu19TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu19TextureAtlas, activity, "gfx/maps/europe/e19.png", 0, 0);
        eu19TextureAtlas.load();
        
		// The step after e19 loads e21.png; no e20 is read.
		final BitmapTextureAtlas eu21TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 194, 408, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu21TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu21TextureAtlas, activity, "gfx/maps/europe/e21.png", 0, 0);
        eu21TextureAtlas.load();
        
		final BitmapTextureAtlas eu22TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 211, 495, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu22TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu22TextureAtlas, activity, "gfx/maps/europe/e22.png", 0, 0);
        eu22TextureAtlas.load();
        
		// 442 × 524 atlas for e23.png, the second largest in the eu set.
		final BitmapTextureAtlas eu23TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 442, 524, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu23TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu23TextureAtlas, activity, "gfx/maps/europe/e23.png", 0, 0);
        eu23TextureAtlas.load();
        
		final BitmapTextureAtlas eu24TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 92, 70, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu24TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu24TextureAtlas, activity, "gfx/maps/europe/e24.png", 0, 0);
        eu24TextureAtlas.load();
        
		final BitmapTextureAtlas eu25TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 118, 69, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu25TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu25TextureAtlas, activity, "gfx/maps/europe/e25.png", 0, 0);
        eu25TextureAtlas.load();
        
		final BitmapTextureAtlas eu26TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 107, 63, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu26TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu26TextureAtlas, activity, "gfx/maps/europe/e26.png", 0, 0);
        eu26TextureAtlas.load();
        
		final BitmapTextureAtlas eu27TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 84, 118, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu27TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu27TextureAtlas, activity, "gfx/maps/europe/e27.png", 0, 0);
        eu27TextureAtlas.load();
        
		final BitmapTextureAtlas eu28TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 171, 313, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu28TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu28TextureAtlas, activity, "gfx/maps/europe/e28.png", 0, 0);
        eu28TextureAtlas.load();
        
		final BitmapTextureAtlas eu29TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 75, 104, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu29TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu29TextureAtlas, activity, "gfx/maps/europe/e29.png", 0, 0);
        eu29TextureAtlas.load();
        
		// 68 × 100 atlas for e30.png, the smallest in the eu set by area.
		final BitmapTextureAtlas eu30TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 68, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu30TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu30TextureAtlas, activity, "gfx/maps/europe/e30.png", 0, 0);
        eu30TextureAtlas.load();
        
		// 184 × 130 atlas for e31.png, the last piece of this set.
		final BitmapTextureAtlas eu31TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 184, 130, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		eu31TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(eu31TextureAtlas, activity, "gfx/maps/europe/e31.png", 0, 0);
        eu31TextureAtlas.load();
	}
	
	/**
	 * Loads ro1.png to ro40.png from the romania folder into the ro fields with the same number.
	 */
	private void loadRomaniaTextures(final Engine engine, final GameActivity activity) {
		// Same sequence as every other map piece: atlas sized for ro1.png at 334 × 210, region at
		// (0,0), then load().
		final BitmapTextureAtlas ro1TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 334, 210, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro1TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro1TextureAtlas, activity, "gfx/maps/europe/romania/ro1.png", 0, 0);
        ro1TextureAtlas.load();
        
		final BitmapTextureAtlas ro2TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 288, 167, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro2TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro2TextureAtlas, activity, "gfx/maps/europe/romania/ro2.png", 0, 0);
        ro2TextureAtlas.load();
        
		final BitmapTextureAtlas ro3TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 195, 259, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro3TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro3TextureAtlas, activity, "gfx/maps/europe/romania/ro3.png", 0, 0);
        ro3TextureAtlas.load();
        
		// 197 × 179 atlas for ro4.png.
		final BitmapTextureAtlas ro4TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 197, 179, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro4TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro4TextureAtlas, activity, "gfx/maps/europe/romania/ro4.png", 0, 0);
        ro4TextureAtlas.load();
        
		final BitmapTextureAtlas ro5TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 281, 157, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro5TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro5TextureAtlas, activity, "gfx/maps/europe/romania/ro5.png", 0, 0);
        ro5TextureAtlas.load();
        
		final BitmapTextureAtlas ro6TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 245, 221, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro6TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro6TextureAtlas, activity, "gfx/maps/europe/romania/ro6.png", 0, 0);
        ro6TextureAtlas.load();
        
		final BitmapTextureAtlas ro7TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 190, 187, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro7TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro7TextureAtlas, activity, "gfx/maps/europe/romania/ro7.png", 0, 0);
        ro7TextureAtlas.load();
        
		final BitmapTextureAtlas ro8TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 237, 162, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro8TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro8TextureAtlas, activity, "gfx/maps/europe/romania/ro8.png", 0, 0);
        ro8TextureAtlas.load();
        
		final BitmapTextureAtlas ro9TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 183, 122, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro9TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro9TextureAtlas, activity, "gfx/maps/europe/romania/ro9.png", 0, 0);
        ro9TextureAtlas.load();
        
		// 218 × 209 atlas for ro10.png.
		final BitmapTextureAtlas ro10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 218, 209, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro10TextureAtlas, activity, "gfx/maps/europe/romania/ro10.png", 0, 0);
        ro10TextureAtlas.load();
        
		final BitmapTextureAtlas ro11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 159, 197, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro11TextureAtlas, activity, "gfx/maps/europe/romania/ro11.png", 0, 0);
        ro11TextureAtlas.load();
        
		final BitmapTextureAtlas ro12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 178, 233, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro12TextureAtlas, activity, "gfx/maps/europe/romania/ro12.png", 0, 0);
        ro12TextureAtlas.load();
        
		final BitmapTextureAtlas ro13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 200, 224, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro13TextureAtlas, activity, "gfx/maps/europe/romania/ro13.png", 0, 0);
        ro13TextureAtlas.load();
        
		final BitmapTextureAtlas ro14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 225, 159, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro14TextureAtlas, activity, "gfx/maps/europe/romania/ro14.png", 0, 0);
        ro14TextureAtlas.load();
        
		final BitmapTextureAtlas ro15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 224, 186, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro15TextureAtlas, activity, "gfx/maps/europe/romania/ro15.png", 0, 0);
        ro15TextureAtlas.load();
        
		final BitmapTextureAtlas ro16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 156, 215, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro16TextureAtlas, activity, "gfx/maps/europe/romania/ro16.png", 0, 0);
        ro16TextureAtlas.load();
        
		// 220 × 233 atlas for ro17.png.
		final BitmapTextureAtlas ro17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 220, 233, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro17TextureAtlas, activity, "gfx/maps/europe/romania/ro17.png", 0, 0);
        ro17TextureAtlas.load();
        
		final BitmapTextureAtlas ro18TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 185, 199, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro18TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro18TextureAtlas, activity, "gfx/maps/europe/romania/ro18.png", 0, 0);
        ro18TextureAtlas.load();
        
		final BitmapTextureAtlas ro19TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 210, 171, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro19TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro19TextureAtlas, activity, "gfx/maps/europe/romania/ro19.png", 0, 0);
        ro19TextureAtlas.load();
        
		final BitmapTextureAtlas ro20TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 146, 149, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro20TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro20TextureAtlas, activity, "gfx/maps/europe/romania/ro20.png", 0, 0);
        ro20TextureAtlas.load();

		// ro21 starts the second group of twenty; the sequence does not change.
		final BitmapTextureAtlas ro21TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 176, 176, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro21TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro21TextureAtlas, activity, "gfx/maps/europe/romania/ro21.png", 0, 0);
        ro21TextureAtlas.load();
        
		final BitmapTextureAtlas ro22TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 150, 159, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro22TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro22TextureAtlas, activity, "gfx/maps/europe/romania/ro22.png", 0, 0);
        ro22TextureAtlas.load();
        
		final BitmapTextureAtlas ro23TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 188, 239, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro23TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro23TextureAtlas, activity, "gfx/maps/europe/romania/ro23.png", 0, 0);
        ro23TextureAtlas.load();
        
		final BitmapTextureAtlas ro24TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 190, 239, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro24TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro24TextureAtlas, activity, "gfx/maps/europe/romania/ro24.png", 0, 0);
        ro24TextureAtlas.load();
        
		final BitmapTextureAtlas ro25TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 212, 210, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro25TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro25TextureAtlas, activity, "gfx/maps/europe/romania/ro25.png", 0, 0);
        ro25TextureAtlas.load();
        
		final BitmapTextureAtlas ro26TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 210, 214, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro26TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro26TextureAtlas, activity, "gfx/maps/europe/romania/ro26.png", 0, 0);
        ro26TextureAtlas.load();
        
		final BitmapTextureAtlas ro27TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 184, 177, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro27TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro27TextureAtlas, activity, "gfx/maps/europe/romania/ro27.png", 0, 0);
        ro27TextureAtlas.load();
        
		final BitmapTextureAtlas ro28TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 144, 240, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro28TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro28TextureAtlas, activity, "gfx/maps/europe/romania/ro28.png", 0, 0);
        ro28TextureAtlas.load();
        
		// 143 × 262 atlas for ro29.png.
		final BitmapTextureAtlas ro29TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 143, 262, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro29TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro29TextureAtlas, activity, "gfx/maps/europe/romania/ro29.png", 0, 0);
        ro29TextureAtlas.load();
        
		final BitmapTextureAtlas ro30TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 138, 266, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro30TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro30TextureAtlas, activity, "gfx/maps/europe/romania/ro30.png", 0, 0);
        ro30TextureAtlas.load();
        
		final BitmapTextureAtlas ro31TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 167, 195, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro31TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro31TextureAtlas, activity, "gfx/maps/europe/romania/ro31.png", 0, 0);
        ro31TextureAtlas.load();
        
		final BitmapTextureAtlas ro32TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 132, 226, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro32TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro32TextureAtlas, activity, "gfx/maps/europe/romania/ro32.png", 0, 0);
        ro32TextureAtlas.load();
        
		final BitmapTextureAtlas ro33TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 146, 190, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro33TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro33TextureAtlas, activity, "gfx/maps/europe/romania/ro33.png", 0, 0);
        ro33TextureAtlas.load();
        
		final BitmapTextureAtlas ro34TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 181, 168, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro34TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro34TextureAtlas, activity, "gfx/maps/europe/romania/ro34.png", 0, 0);
        ro34TextureAtlas.load();
        
		// 80 × 112 atlas, the smallest in the ro set by area.
		final BitmapTextureAtlas ro35TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 80, 112, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro35TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro35TextureAtlas, activity, "gfx/maps/europe/romania/ro35.png", 0, 0);
        ro35TextureAtlas.load();
        
		final BitmapTextureAtlas ro36TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 197, 205, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro36TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro36TextureAtlas, activity, "gfx/maps/europe/romania/ro36.png", 0, 0);
        ro36TextureAtlas.load();

		final BitmapTextureAtlas ro37TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 159, 163, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro37TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro37TextureAtlas, activity, "gfx/maps/europe/romania/ro37.png", 0, 0);
        ro37TextureAtlas.load();
        
		final BitmapTextureAtlas ro38TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 270, 103, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro38TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro38TextureAtlas, activity, "gfx/maps/europe/romania/ro38.png", 0, 0);
        ro38TextureAtlas.load();
        
		final BitmapTextureAtlas ro39TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 248, 126, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro39TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro39TextureAtlas, activity, "gfx/maps/europe/romania/ro39.png", 0, 0);
        ro39TextureAtlas.load();
        
		// 313 × 410 atlas, 513,320 bytes at four bytes per pixel, the largest in the ro set.
		final BitmapTextureAtlas ro40TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 313, 410, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ro40TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(ro40TextureAtlas, activity, "gfx/maps/europe/romania/ro40.png", 0, 0);
        ro40TextureAtlas.load();
	}
	
	/**
	 * Fills pt1 to pt18 from gfx/maps/europe/portugal; the locals m1 to m18 exist only inside this
	 * method and are not kept after it returns.
	 */
	private void loadPortugalTextures(final Engine engine, final GameActivity activity) {
		// 115 × 104 atlas for pt1.png.
		final BitmapTextureAtlas m1TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 115, 104, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt1TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m1TextureAtlas, activity, "gfx/maps/europe/portugal/pt1.png", 0, 0);
        m1TextureAtlas.load();
        
		final BitmapTextureAtlas m2TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 143, 97, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt2TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m2TextureAtlas, activity, "gfx/maps/europe/portugal/pt2.png", 0, 0);
        m2TextureAtlas.load();
        
		final BitmapTextureAtlas m3TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 137, 154, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt3TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m3TextureAtlas, activity, "gfx/maps/europe/portugal/pt3.png", 0, 0);
        m3TextureAtlas.load();
        
		final BitmapTextureAtlas m4TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 181, 186, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt4TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m4TextureAtlas, activity, "gfx/maps/europe/portugal/pt4.png", 0, 0);
        m4TextureAtlas.load();
        
		final BitmapTextureAtlas m5TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 130, 89, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt5TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m5TextureAtlas, activity, "gfx/maps/europe/portugal/pt5.png", 0, 0);
        m5TextureAtlas.load();
        
		final BitmapTextureAtlas m6TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 100, 153, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt6TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m6TextureAtlas, activity, "gfx/maps/europe/portugal/pt6.png", 0, 0);
        m6TextureAtlas.load();
        
		final BitmapTextureAtlas m7TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 152, 170, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt7TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m7TextureAtlas, activity, "gfx/maps/europe/portugal/pt7.png", 0, 0);
        m7TextureAtlas.load();
        
		final BitmapTextureAtlas m8TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 153, 180, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt8TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m8TextureAtlas, activity, "gfx/maps/europe/portugal/pt8.png", 0, 0);
        m8TextureAtlas.load();
        
		final BitmapTextureAtlas m9TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 169, 110, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt9TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m9TextureAtlas, activity, "gfx/maps/europe/portugal/pt9.png", 0, 0);
        m9TextureAtlas.load();
        
		// 205 × 166 atlas for pt10.png.
		final BitmapTextureAtlas m10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 205, 166, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m10TextureAtlas, activity, "gfx/maps/europe/portugal/pt10.png", 0, 0);
        m10TextureAtlas.load();
        
		final BitmapTextureAtlas m11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 183, 163, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m11TextureAtlas, activity, "gfx/maps/europe/portugal/pt11.png", 0, 0);
        m11TextureAtlas.load();
        
		final BitmapTextureAtlas m12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 102, 120, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m12TextureAtlas, activity, "gfx/maps/europe/portugal/pt12.png", 0, 0);
        m12TextureAtlas.load();
        
		final BitmapTextureAtlas m13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 172, 207, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m13TextureAtlas, activity, "gfx/maps/europe/portugal/pt13.png", 0, 0);
        m13TextureAtlas.load();
        
		final BitmapTextureAtlas m14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 201, 171, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m14TextureAtlas, activity, "gfx/maps/europe/portugal/pt14.png", 0, 0);
        m14TextureAtlas.load();
        
		final BitmapTextureAtlas m15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 164, 199, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m15TextureAtlas, activity, "gfx/maps/europe/portugal/pt15.png", 0, 0);
        m15TextureAtlas.load();
        
		final BitmapTextureAtlas m16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 225, 158, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m16TextureAtlas, activity, "gfx/maps/europe/portugal/pt16.png", 0, 0);
        m16TextureAtlas.load();
        
		// 272 × 186 atlas for pt17.png, the widest in the pt set.
		final BitmapTextureAtlas m17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 272, 186, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m17TextureAtlas, activity, "gfx/maps/europe/portugal/pt17.png", 0, 0);
        m17TextureAtlas.load();
        
		// 229 × 98 atlas for pt18.png, the last piece of this set.
		final BitmapTextureAtlas m18TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 229, 98, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pt18TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m18TextureAtlas, activity, "gfx/maps/europe/portugal/pt18.png", 0, 0);
        m18TextureAtlas.load();
	}
	
	/**
	 * Fills es01 to es15 from gfx/maps/europe/spain with zero-padded files; the local names m01 to
	 * m15 reuse the ones other map methods use, which is allowed because each is local to its
	 * method.
	 */
	private void loadSpainTextures(final Engine engine, final GameActivity activity) {
		// 253 × 266 atlas for es01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 253, 266, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/spain/es01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 265, 101, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/spain/es02.png", 0, 0);
        m02TextureAtlas.load();
        
		// 527 × 421 atlas, 887,468 bytes at four bytes per pixel, the largest in the es set.
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 527, 421, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/spain/es03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 167, 99, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/spain/es04.png", 0, 0);
        m04TextureAtlas.load();
        
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 169, 129, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/spain/es05.png", 0, 0);
        m05TextureAtlas.load();
        
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 173, 188, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/spain/es06.png", 0, 0);
        m06TextureAtlas.load();
        
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 293, 407, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/spain/es07.png", 0, 0);
        m07TextureAtlas.load();
        
		final BitmapTextureAtlas m08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 309, 309, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m08TextureAtlas, activity, "gfx/maps/europe/spain/es08.png", 0, 0);
        m08TextureAtlas.load();
        
		final BitmapTextureAtlas m09TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 148, 159, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m09TextureAtlas, activity, "gfx/maps/europe/spain/es09.png", 0, 0);
        m09TextureAtlas.load();
        
		final BitmapTextureAtlas m10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 283, 326, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m10TextureAtlas, activity, "gfx/maps/europe/spain/es10.png", 0, 0);
        m10TextureAtlas.load();
        
		final BitmapTextureAtlas m11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 448, 426, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m11TextureAtlas, activity, "gfx/maps/europe/spain/es11.png", 0, 0);
        m11TextureAtlas.load();
        
		final BitmapTextureAtlas m12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 201, 379, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m12TextureAtlas, activity, "gfx/maps/europe/spain/es12.png", 0, 0);
        m12TextureAtlas.load();
        
		// 586 × 338 atlas for es13.png, the widest in the es set.
		final BitmapTextureAtlas m13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 586, 338, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m13TextureAtlas, activity, "gfx/maps/europe/spain/es13.png", 0, 0);
        m13TextureAtlas.load();
        
		final BitmapTextureAtlas m14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 161, 172, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m14TextureAtlas, activity, "gfx/maps/europe/spain/es14.png", 0, 0);
        m14TextureAtlas.load();
        
		// 141 × 96 atlas for es15.png, the last piece of this set.
		final BitmapTextureAtlas m15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 141, 96, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		es15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m15TextureAtlas, activity, "gfx/maps/europe/spain/es15.png", 0, 0);
        m15TextureAtlas.load();
	}
	
	/**
	 * Fills fr01 to fr21 from gfx/maps/europe/france, same per-image sequence as the other map
	 * methods.
	 */
	private void loadFranceTextures(final Engine engine, final GameActivity activity) {
		// 306 × 173 atlas for fr01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 306, 173, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/france/fr01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 238, 192, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/france/fr02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 138, 173, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/france/fr03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 234, 191, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/france/fr04.png", 0, 0);
        m04TextureAtlas.load();
        
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 216, 142, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/france/fr05.png", 0, 0);
        m05TextureAtlas.load();
        
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 203, 318, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/france/fr06.png", 0, 0);
        m06TextureAtlas.load();
        
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 222, 219, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/france/fr07.png", 0, 0);
        m07TextureAtlas.load();
        
		// 106 × 200 atlas for fr08.png, the narrowest in the fr set.
		final BitmapTextureAtlas m08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 106, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m08TextureAtlas, activity, "gfx/maps/europe/france/fr08.png", 0, 0);
        m08TextureAtlas.load();
        
		final BitmapTextureAtlas m09TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 281, 274, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m09TextureAtlas, activity, "gfx/maps/europe/france/fr09.png", 0, 0);
        m09TextureAtlas.load();
        
		final BitmapTextureAtlas m10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 247, 313, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m10TextureAtlas, activity, "gfx/maps/europe/france/fr10.png", 0, 0);
        m10TextureAtlas.load();
        
		final BitmapTextureAtlas m11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 171, 136, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m11TextureAtlas, activity, "gfx/maps/europe/france/fr11.png", 0, 0);
        m11TextureAtlas.load();
        
		final BitmapTextureAtlas m12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 218, 268, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m12TextureAtlas, activity, "gfx/maps/europe/france/fr12.png", 0, 0);
        m12TextureAtlas.load();
        
		final BitmapTextureAtlas m13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 154, 209, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m13TextureAtlas, activity, "gfx/maps/europe/france/fr13.png", 0, 0);
        m13TextureAtlas.load();
        
		final BitmapTextureAtlas m14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 198, 242, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m14TextureAtlas, activity, "gfx/maps/europe/france/fr14.png", 0, 0);
        m14TextureAtlas.load();
        
		final BitmapTextureAtlas m15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 159, 177, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m15TextureAtlas, activity, "gfx/maps/europe/france/fr15.png", 0, 0);
        m15TextureAtlas.load();
        
		final BitmapTextureAtlas m16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 196, 251, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m16TextureAtlas, activity, "gfx/maps/europe/france/fr16.png", 0, 0);
        m16TextureAtlas.load();
        
		final BitmapTextureAtlas m17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 285, 276, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m17TextureAtlas, activity, "gfx/maps/europe/france/fr17.png", 0, 0);
        m17TextureAtlas.load();
        
		// 263 × 332 atlas for fr18.png, the tallest in the fr set.
		final BitmapTextureAtlas m18TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 263, 332, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr18TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m18TextureAtlas, activity, "gfx/maps/europe/france/fr18.png", 0, 0);
        m18TextureAtlas.load();
        
		final BitmapTextureAtlas m19TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 307, 279, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr19TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m19TextureAtlas, activity, "gfx/maps/europe/france/fr19.png", 0, 0);
        m19TextureAtlas.load();
        
		final BitmapTextureAtlas m20TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 258, 293, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr20TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m20TextureAtlas, activity, "gfx/maps/europe/france/fr20.png", 0, 0);
        m20TextureAtlas.load();
        
		// 283 × 234 atlas for fr21.png, the last piece of this set.
		final BitmapTextureAtlas m21TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 283, 234, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fr21TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m21TextureAtlas, activity, "gfx/maps/europe/france/fr21.png", 0, 0);
        m21TextureAtlas.load();
	}
	
	/**
	 * Fills it01 to it20 from gfx/maps/europe/italy, same per-image sequence as the other map
	 * methods.
	 */
	private void loadItalyTextures(final Engine engine, final GameActivity activity) {
		// 80 × 52 atlas, the smallest in the it set by area.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 80, 52, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/italy/it01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 187, 244, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/italy/it02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 209, 203, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/italy/it03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 150, 147, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/italy/it04.png", 0, 0);
        m04TextureAtlas.load();
        
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 179, 195, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/italy/it05.png", 0, 0);
        m05TextureAtlas.load();
        
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 113, 111, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/italy/it06.png", 0, 0);
        m06TextureAtlas.load();
        
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 185, 90, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/italy/it07.png", 0, 0);
        m07TextureAtlas.load();
        
		// 258 × 140 atlas for it08.png.
		final BitmapTextureAtlas m08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 258, 140, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m08TextureAtlas, activity, "gfx/maps/europe/italy/it08.png", 0, 0);
        m08TextureAtlas.load();
        
		final BitmapTextureAtlas m09TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 190, 211, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m09TextureAtlas, activity, "gfx/maps/europe/italy/it09.png", 0, 0);
        m09TextureAtlas.load();
        
		final BitmapTextureAtlas m10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 127, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m10TextureAtlas, activity, "gfx/maps/europe/italy/it10.png", 0, 0);
        m10TextureAtlas.load();
        
		final BitmapTextureAtlas m11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 97, 123, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m11TextureAtlas, activity, "gfx/maps/europe/italy/it11.png", 0, 0);
        m11TextureAtlas.load();
        
		final BitmapTextureAtlas m12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 185, 159, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m12TextureAtlas, activity, "gfx/maps/europe/italy/it12.png", 0, 0);
        m12TextureAtlas.load();
        
		final BitmapTextureAtlas m13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 126, 118, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m13TextureAtlas, activity, "gfx/maps/europe/italy/it13.png", 0, 0);
        m13TextureAtlas.load();
        
		final BitmapTextureAtlas m14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 84, 67, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m14TextureAtlas, activity, "gfx/maps/europe/italy/it14.png", 0, 0);
        m14TextureAtlas.load();
        
		final BitmapTextureAtlas m15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 147, 143, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m15TextureAtlas, activity, "gfx/maps/europe/italy/it15.png", 0, 0);
        m15TextureAtlas.load();
        
		// 259 × 206 atlas for it16.png, the largest in the it set by area.
		final BitmapTextureAtlas m16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 259, 206, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m16TextureAtlas, activity, "gfx/maps/europe/italy/it16.png", 0, 0);
        m16TextureAtlas.load();
        
		final BitmapTextureAtlas m17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 109, 116, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m17TextureAtlas, activity, "gfx/maps/europe/italy/it17.png", 0, 0);
        m17TextureAtlas.load();
        
		final BitmapTextureAtlas m18TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 111, 208, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it18TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m18TextureAtlas, activity, "gfx/maps/europe/italy/it18.png", 0, 0);
        m18TextureAtlas.load();
        
		final BitmapTextureAtlas m19TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 232, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it19TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m19TextureAtlas, activity, "gfx/maps/europe/italy/it19.png", 0, 0);
        m19TextureAtlas.load();
        
		// 122 × 224 atlas for it20.png, the last piece of this set.
		final BitmapTextureAtlas m20TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 122, 224, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		it20TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m20TextureAtlas, activity, "gfx/maps/europe/italy/it20.png", 0, 0);
        m20TextureAtlas.load();
	}
	
	/**
	 * Fills uk01 to uk04; every asset path contains the folder "united kingdom" with a space, so
	 * the folder in the assets must carry exactly that name.
	 */
	private void loadUnitedKingdomTextures(final Engine engine, final GameActivity activity) {
		// 301 × 495 atlas for uk01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 301, 495, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		uk01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/united kingdom/uk01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 183, 141, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		uk02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/united kingdom/uk02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 179, 227, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		uk03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/united kingdom/uk03.png", 0, 0);
        m03TextureAtlas.load();
        
		// 508 × 660 atlas, 1,341,120 bytes at four bytes per pixel, the largest of the four uk
		// pieces.
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 508, 660, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		uk04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/united kingdom/uk04.png", 0, 0);
        m04TextureAtlas.load();
	}
	
	/**
	 * Fills ie01 to ie05 from gfx/maps/europe/ireland; loadGameGraphics calls it after
	 * loadIcelandTextures.
	 */
	private void loadIrelandTextures(final Engine engine, final GameActivity activity) {
		// 305 × 260 atlas for ie01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 305, 260, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ie01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/ireland/ie01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 427, 418, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ie02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/ireland/ie02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 244, 179, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ie03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/ireland/ie03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 338, 532, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ie04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/ireland/ie04.png", 0, 0);
        m04TextureAtlas.load();
        
		// 572 × 456 atlas for ie05.png, the largest in the ie set.
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 572, 456, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ie05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/ireland/ie05.png", 0, 0);
        m05TextureAtlas.load();
	}
	
	/**
	 * Fills is01 to is07 from gfx/maps/europe/iceland; its pieces are large for map pieces, five
	 * of the seven atlases being over 500 pixels in at least one side.
	 */
	private void loadIcelandTextures(final Engine engine, final GameActivity activity) {
		// 509 × 545 atlas for is01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 509, 545, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/iceland/is01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 606, 465, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/iceland/is02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 404, 505, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/iceland/is03.png", 0, 0);
        m03TextureAtlas.load();
        
		// 657 × 727 atlas, 1,910,556 bytes at four bytes per pixel, the largest in the is set.
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 657, 727, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/iceland/is04.png", 0, 0);
        m04TextureAtlas.load();
        
		// 551 × 808 atlas for is05.png, the tallest in the is set.
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 551, 808, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/iceland/is05.png", 0, 0);
        m05TextureAtlas.load();
        
		// 752 × 472 atlas for is06.png, the widest in the is set.
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 752, 472, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/iceland/is06.png", 0, 0);
        m06TextureAtlas.load();
        
		// 237 × 193 atlas for is07.png, the last and smallest piece of this set.
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 237, 193, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		is07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/iceland/is07.png", 0, 0);
        m07TextureAtlas.load();
	}

	/**
	 * Loads de01.png to de13.png into the fields with the same number.
	 */
	private void loadGermanyTextures(final Engine engine, final GameActivity activity) {
		// 204 × 216 atlas for de01.png, the first of the de pieces.
		final BitmapTextureAtlas de01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 204, 216, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de01TextureAtlas, activity, "gfx/maps/europe/germany/de01.png", 0, 0);
        de01TextureAtlas.load();
        
		// de09 is loaded second, before de02, matching its place in the field list; every piece
		// uses its own atlas, so moving this step does not change any region.
		final BitmapTextureAtlas de09TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 253, 190, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de09TextureAtlas, activity, "gfx/maps/europe/germany/de09.png", 0, 0);
        de09TextureAtlas.load();
        
		final BitmapTextureAtlas de02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 307, 213, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de02TextureAtlas, activity, "gfx/maps/europe/germany/de02.png", 0, 0);
        de02TextureAtlas.load();
        
		// 398 × 349 atlas for de03.png.
		final BitmapTextureAtlas de03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 398, 349, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de03TextureAtlas, activity, "gfx/maps/europe/germany/de03.png", 0, 0);
        de03TextureAtlas.load();
        
		final BitmapTextureAtlas de04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 208, 278, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de04TextureAtlas, activity, "gfx/maps/europe/germany/de04.png", 0, 0);
        de04TextureAtlas.load();
        
		final BitmapTextureAtlas de05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 259, 277, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de05TextureAtlas, activity, "gfx/maps/europe/germany/de05.png", 0, 0);
        de05TextureAtlas.load();
        
		final BitmapTextureAtlas de06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 290, 286, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de06TextureAtlas, activity, "gfx/maps/europe/germany/de06.png", 0, 0);
        de06TextureAtlas.load();
        
		final BitmapTextureAtlas de07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 200, 288, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de07TextureAtlas, activity, "gfx/maps/europe/germany/de07.png", 0, 0);
        de07TextureAtlas.load();
        
		final BitmapTextureAtlas de08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 217, 184, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de08TextureAtlas, activity, "gfx/maps/europe/germany/de08.png", 0, 0);
        de08TextureAtlas.load();
        
		final BitmapTextureAtlas de10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 192, 248, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de10TextureAtlas, activity, "gfx/maps/europe/germany/de10.png", 0, 0);
        de10TextureAtlas.load();
        
		final BitmapTextureAtlas de11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 242, 277, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de11TextureAtlas, activity, "gfx/maps/europe/germany/de11.png", 0, 0);
        de11TextureAtlas.load();
        
		// 396 × 406 atlas for de12.png, the largest in the de set by area.
		final BitmapTextureAtlas de12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 396, 406, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de12TextureAtlas, activity, "gfx/maps/europe/germany/de12.png", 0, 0);
        de12TextureAtlas.load();
        
		// 81 × 63 atlas for de13.png, the last and smallest piece of this set.
		final BitmapTextureAtlas de13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 81, 63, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		de13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(de13TextureAtlas, activity, "gfx/maps/europe/germany/de13.png", 0, 0);
        de13TextureAtlas.load();
	}

	/**
	 * Fills cz01 to cz07 from gfx/maps/europe/czechia, same per-image sequence as the other map
	 * methods.
	 */
	private void loadCzechiaTextures(final Engine engine, final GameActivity activity) {
		// 539 × 342 atlas for cz01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 539, 342, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/czechia/cz01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 387, 528, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/czechia/cz02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 473, 379, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/czechia/cz03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 394, 482, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/czechia/cz04.png", 0, 0);
        m04TextureAtlas.load();
        
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 494, 453, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/czechia/cz05.png", 0, 0);
        m05TextureAtlas.load();
        
		// 639 × 368 atlas for cz06.png, the widest in the cz set.
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 639, 368, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/czechia/cz06.png", 0, 0);
        m06TextureAtlas.load();
        
		// 453 × 365 atlas for cz07.png, the last piece of this set.
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 453, 365, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cz07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/czechia/cz07.png", 0, 0);
        m07TextureAtlas.load();
	}
	
	/**
	 * Fills at01 to at08 from gfx/maps/europe/austria, same per-image sequence as the other map
	 * methods.
	 */
	private void loadAustriaTextures(final Engine engine, final GameActivity activity) {
		// 155 × 247 atlas for at01.png, the smallest in the at set by area.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 155, 247, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/austria/at01.png", 0, 0);
        m01TextureAtlas.load();
        
		// 654 × 362 atlas for at02.png, the widest in the at set.
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 654, 362, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/austria/at02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 433, 367, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/austria/at03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 509, 443, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/austria/at04.png", 0, 0);
        m04TextureAtlas.load();
        
		// 592 × 541 atlas, 1,281,088 bytes at four bytes per pixel, the largest in the at set.
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 592, 541, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/austria/at05.png", 0, 0);
        m05TextureAtlas.load();
        
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 260, 434, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/austria/at06.png", 0, 0);
        m06TextureAtlas.load();
        
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 590, 407, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/austria/at07.png", 0, 0);
        m07TextureAtlas.load();
        
		// 543 × 242 atlas for at08.png, the last piece of this set.
		final BitmapTextureAtlas m08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 543, 242, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		at08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m08TextureAtlas, activity, "gfx/maps/europe/austria/at08.png", 0, 0);
        m08TextureAtlas.load();
	}
	
	/**
	 * Fills bg01 to bg08 from gfx/maps/europe/bulgaria, same per-image sequence as the other map
	 * methods.
	 */
	private void loadBulgariaTextures(final Engine engine, final GameActivity activity) {
		// 444 × 378 atlas for bg01.png.
		final BitmapTextureAtlas m01TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 444, 378, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m01TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg01.png", 0, 0);
        m01TextureAtlas.load();
        
		final BitmapTextureAtlas m02TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 490, 320, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m02TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg02.png", 0, 0);
        m02TextureAtlas.load();
        
		final BitmapTextureAtlas m03TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 509, 374, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m03TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg03.png", 0, 0);
        m03TextureAtlas.load();
        
		final BitmapTextureAtlas m04TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 471, 365, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m04TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg04.png", 0, 0);
        m04TextureAtlas.load();
        
		final BitmapTextureAtlas m05TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 505, 345, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m05TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg05.png", 0, 0);
        m05TextureAtlas.load();
        
		final BitmapTextureAtlas m06TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 360, 474, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m06TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg06.png", 0, 0);
        m06TextureAtlas.load();
        
		final BitmapTextureAtlas m07TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 357, 453, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m07TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg07.png", 0, 0);
        m07TextureAtlas.load();
        
		// 484 × 573 atlas for bg08.png, the largest in the bg set and the last piece of it.
		final BitmapTextureAtlas m08TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 484, 573, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bg08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m08TextureAtlas, activity, "gfx/maps/europe/bulgaria/bg08.png", 0, 0);
        m08TextureAtlas.load();
	}
	
	/**
	 * Fills ru01 to ru40 from gfx/maps/europe/russia; it is the last method loadGameGraphics
	 * calls, so when it returns, every field in this class is set.
	 */
	private void loadRussiaTextures(final Engine engine, final GameActivity activity) {
		// The local is m1 but the field and file are ru01; only the field and file numbers need to
		// match.
		final BitmapTextureAtlas m1TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 220, 181, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru01TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m1TextureAtlas, activity, "gfx/maps/europe/russia/ru01.png", 0, 0);
        m1TextureAtlas.load();
        
		final BitmapTextureAtlas m2TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 105, 167, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru02TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m2TextureAtlas, activity, "gfx/maps/europe/russia/ru02.png", 0, 0);
        m2TextureAtlas.load();
        
		final BitmapTextureAtlas m3TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 284, 234, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru03TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m3TextureAtlas, activity, "gfx/maps/europe/russia/ru03.png", 0, 0);
        m3TextureAtlas.load();
        
		final BitmapTextureAtlas m4TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 331, 320, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru04TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m4TextureAtlas, activity, "gfx/maps/europe/russia/ru04.png", 0, 0);
        m4TextureAtlas.load();
        
		// 58 × 90 atlas for ru05.png.
		final BitmapTextureAtlas m5TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 58, 90, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru05TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m5TextureAtlas, activity, "gfx/maps/europe/russia/ru05.png", 0, 0);
        m5TextureAtlas.load();
        
		final BitmapTextureAtlas m6TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 84, 92, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru06TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m6TextureAtlas, activity, "gfx/maps/europe/russia/ru06.png", 0, 0);
        m6TextureAtlas.load();
        
		final BitmapTextureAtlas m7TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 131, 155, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru07TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m7TextureAtlas, activity, "gfx/maps/europe/russia/ru07.png", 0, 0);
        m7TextureAtlas.load();
        
		final BitmapTextureAtlas m8TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 102, 130, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru08TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m8TextureAtlas, activity, "gfx/maps/europe/russia/ru08.png", 0, 0);
        m8TextureAtlas.load();
        
		final BitmapTextureAtlas m9TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 81, 59, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru09TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m9TextureAtlas, activity, "gfx/maps/europe/russia/ru09.png", 0, 0);
        m9TextureAtlas.load();
        
		final BitmapTextureAtlas m10TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 149, 120, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru10TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m10TextureAtlas, activity, "gfx/maps/europe/russia/ru10.png", 0, 0);
        m10TextureAtlas.load();
        
		final BitmapTextureAtlas m11TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 177, 168, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru11TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m11TextureAtlas, activity, "gfx/maps/europe/russia/ru11.png", 0, 0);
        m11TextureAtlas.load();
        
		final BitmapTextureAtlas m12TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 266, 158, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru12TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m12TextureAtlas, activity, "gfx/maps/europe/russia/ru12.png", 0, 0);
        m12TextureAtlas.load();
        
		final BitmapTextureAtlas m13TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 212, 125, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru13TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m13TextureAtlas, activity, "gfx/maps/europe/russia/ru13.png", 0, 0);
        m13TextureAtlas.load();
        
		final BitmapTextureAtlas m14TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 247, 296, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru14TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m14TextureAtlas, activity, "gfx/maps/europe/russia/ru14.png", 0, 0);
        m14TextureAtlas.load();
        
		final BitmapTextureAtlas m15TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 67, 116, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru15TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m15TextureAtlas, activity, "gfx/maps/europe/russia/ru15.png", 0, 0);
        m15TextureAtlas.load();
        
		final BitmapTextureAtlas m16TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 303, 214, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru16TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m16TextureAtlas, activity, "gfx/maps/europe/russia/ru16.png", 0, 0);
        m16TextureAtlas.load();
        
		final BitmapTextureAtlas m17TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 129, 148, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru17TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m17TextureAtlas, activity, "gfx/maps/europe/russia/ru17.png", 0, 0);
        m17TextureAtlas.load();
        
		final BitmapTextureAtlas m18TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 146, 118, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru18TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m18TextureAtlas, activity, "gfx/maps/europe/russia/ru18.png", 0, 0);
        m18TextureAtlas.load();
        
		final BitmapTextureAtlas m19TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 93, 63, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru19TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m19TextureAtlas, activity, "gfx/maps/europe/russia/ru19.png", 0, 0);
        m19TextureAtlas.load();
        
		final BitmapTextureAtlas m20TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 86, 131, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru20TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m20TextureAtlas, activity, "gfx/maps/europe/russia/ru20.png", 0, 0);
        m20TextureAtlas.load();
        
		final BitmapTextureAtlas m21TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 186, 136, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru21TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m21TextureAtlas, activity, "gfx/maps/europe/russia/ru21.png", 0, 0);
        m21TextureAtlas.load();
        
		final BitmapTextureAtlas m22TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 140, 106, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru22TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m22TextureAtlas, activity, "gfx/maps/europe/russia/ru22.png", 0, 0);
        m22TextureAtlas.load();
        
		final BitmapTextureAtlas m23TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 137, 95, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru23TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m23TextureAtlas, activity, "gfx/maps/europe/russia/ru23.png", 0, 0);
        m23TextureAtlas.load();
        
		final BitmapTextureAtlas m24TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 90, 88, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru24TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m24TextureAtlas, activity, "gfx/maps/europe/russia/ru24.png", 0, 0);
        m24TextureAtlas.load();
        
		final BitmapTextureAtlas m25TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 61, 103, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru25TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m25TextureAtlas, activity, "gfx/maps/europe/russia/ru25.png", 0, 0);
        m25TextureAtlas.load();
        
		// 302 × 678 atlas for ru26.png, the tallest in the ru set.
		final BitmapTextureAtlas m26TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 302, 678, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru26TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m26TextureAtlas, activity, "gfx/maps/europe/russia/ru26.png", 0, 0);
        m26TextureAtlas.load();
        
		final BitmapTextureAtlas m27TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 155, 99, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru27TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m27TextureAtlas, activity, "gfx/maps/europe/russia/ru27.png", 0, 0);
        m27TextureAtlas.load();
        
		final BitmapTextureAtlas m28TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 291, 328, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru28TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m28TextureAtlas, activity, "gfx/maps/europe/russia/ru28.png", 0, 0);
        m28TextureAtlas.load();
        
		final BitmapTextureAtlas m29TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 176, 259, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru29TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m29TextureAtlas, activity, "gfx/maps/europe/russia/ru29.png", 0, 0);
        m29TextureAtlas.load();
        
		final BitmapTextureAtlas m30TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 247, 219, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru30TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m30TextureAtlas, activity, "gfx/maps/europe/russia/ru30.png", 0, 0);
        m30TextureAtlas.load();
        
		// 455 × 547 atlas, 995,540 bytes at four bytes per pixel, the largest in the ru set.
		final BitmapTextureAtlas m31TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 455, 547, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru31TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m31TextureAtlas, activity, "gfx/maps/europe/russia/ru31.png", 0, 0);
        m31TextureAtlas.load();
        
		final BitmapTextureAtlas m32TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 235, 303, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru32TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m32TextureAtlas, activity, "gfx/maps/europe/russia/ru32.png", 0, 0);
        m32TextureAtlas.load();
        
		final BitmapTextureAtlas m33TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 244, 343, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru33TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m33TextureAtlas, activity, "gfx/maps/europe/russia/ru33.png", 0, 0);
        m33TextureAtlas.load();
        
		final BitmapTextureAtlas m34TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 169, 232, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru34TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m34TextureAtlas, activity, "gfx/maps/europe/russia/ru34.png", 0, 0);
        m34TextureAtlas.load();
        
		final BitmapTextureAtlas m35TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 251, 401, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru35TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m35TextureAtlas, activity, "gfx/maps/europe/russia/ru35.png", 0, 0);
        m35TextureAtlas.load();

        final BitmapTextureAtlas m36TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 244, 164, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru36TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m36TextureAtlas, activity, "gfx/maps/europe/russia/ru36.png", 0, 0);
        m36TextureAtlas.load();
        
		// 64 × 55 atlas, the smallest in the ru set by area.
		final BitmapTextureAtlas m37TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 64, 55, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru37TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m37TextureAtlas, activity, "gfx/maps/europe/russia/ru37.png", 0, 0);
        m37TextureAtlas.load();
        
		final BitmapTextureAtlas m38TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 150, 164, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru38TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m38TextureAtlas, activity, "gfx/maps/europe/russia/ru38.png", 0, 0);
        m38TextureAtlas.load();
        
		final BitmapTextureAtlas m39TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 80, 203, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru39TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m39TextureAtlas, activity, "gfx/maps/europe/russia/ru39.png", 0, 0);
        m39TextureAtlas.load();
        
		// 88 × 105 atlas for ru40.png, the final image loaded by the whole pass.
		final BitmapTextureAtlas m40TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 88, 105, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ru40TextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(m40TextureAtlas, activity, "gfx/maps/europe/russia/ru40.png", 0, 0);
        m40TextureAtlas.load();
	}
	
	
	
}
