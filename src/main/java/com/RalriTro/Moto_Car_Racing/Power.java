/*
 * Builds two kinds of road pickup as animated sprites, one drawn from "poweronroad.png" and one
 * from "life.png". Each getter loads its texture atlas only once per Power instance and then makes
 * a new sprite at the given position. The sprite's x moves at Allcar.managehadalspeed through a
 * PhysicsHandler. On each frame the sprite tests for overlap with GameScean.maincar and passes its
 * spawn coordinates and itself to the matching GameScean callback. The static power and trbopower
 * fields hold the sprite most recently made by each getter.
 */
package com.RalriTro.Moto_Car_Racing;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Power {

	/**
	 * Each getcollisionpower call overwrites this reference, so earlier sprites stay reachable
	 * only through whatever scene or list they were added to.
	 */
	public static AnimatedSprite power;
	public static int powerNO;

	public static AnimatedSprite trbopower;
	public static int lifepowerNO = 1;

	private BitmapTextureAtlas bitmapTextureAtlas_power;
	private TiledTextureRegion TextureRegion_power;

	private BitmapTextureAtlas bitmapTextureAtlas_trbopwr;
	private TiledTextureRegion TextureRegion_trbopwr;

	public Sprite getcollisionpower(SimpleBaseGameActivity sba, final int x,
			final int y) {

		// The asset base path is static state shared by the whole factory, so it is set again on
		// every call before the file name is resolved under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The first call allocates and loads a single-tile 128x128 atlas; later pickups share it.
		if (this.bitmapTextureAtlas_power == null) {
			this.bitmapTextureAtlas_power = new BitmapTextureAtlas(
					sba.getTextureManager(), 128, 128, TextureOptions.NEAREST);
			this.TextureRegion_power = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(this.bitmapTextureAtlas_power, sba.getAssets(),
							"poweronroad.png", 0, 0, 1, 1);

			this.bitmapTextureAtlas_power.load();
		}

		// x and y are captured as finals, so the collision callback receives the spawn position,
		// not the sprite's current position after it has moved.
		power = new AnimatedSprite(x, y, this.TextureRegion_power,
				sba.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);

				// The test runs on every update while the two overlap, and nothing here blocks
				// repeats, so the callback fires again each frame until the sprite is detached or
				// moved away.
				if (GameScean.maincar.collidesWith(this)) {
					GameScean.gameScean.collisionwothpower(x, y, this);
				}
			}
		};

		// The handler adds velocity times elapsed seconds to x each update; at 200 px/s and a 0.05
		// s frame, x moves 10 px. The speed is read once here, so later changes to
		// Allcar.managehadalspeed don't affect sprites already made.
		final PhysicsHandler physicsHandler = new PhysicsHandler(power);
		power.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityX(Allcar.managehadalspeed);

		return power;
	}

	public Sprite gettrbopower(SimpleBaseGameActivity sba, final int x,
			final int y) {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 64x64 single-tile atlas is used for the life pickup, loaded on the first call and
		// reused after that.
		if (this.bitmapTextureAtlas_trbopwr == null) {
			this.bitmapTextureAtlas_trbopwr = new BitmapTextureAtlas(
					sba.getTextureManager(), 64, 64, TextureOptions.NEAREST);

			this.TextureRegion_trbopwr = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(this.bitmapTextureAtlas_trbopwr, sba.getAssets(),
							"life.png", 0, 0, 1, 1);

			this.bitmapTextureAtlas_trbopwr.load();
		}

		trbopower = new AnimatedSprite(x, y, this.TextureRegion_trbopwr,
				sba.getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);

				if (GameScean.maincar.collidesWith(this)) {
					// This behaves like the power pickup, but it reports to collisionwlifep with
					// the spawn coordinates.
					GameScean.gameScean.collisionwlifep(x, y, this);

				}

			}
		};

		final PhysicsHandler physicsHandler = new PhysicsHandler(trbopower);
		trbopower.registerUpdateHandler(physicsHandler);
		physicsHandler.setVelocityX(Allcar.managehadalspeed);
		return trbopower;
	}
}
