/*
 * Loads each asset from the internal files when asked and keeps one map per kind. States can then
 * fetch the same asset by key, and removeAll disposes and forgets all of them.
 */
package com.brirovex.sumcat.handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;

/**
 * Holds the shared textures, sounds and music under the keys they were loaded with.
 */
public class GameContent {
	
	private HashMap<String, Texture> textures;
	private HashMap<String, Sound> sounds;
	private HashMap<String, Music> music;
	
	public GameContent() {
		textures = new HashMap<String, Texture>();
		sounds = new HashMap<String, Sound>();
		music = new HashMap<String, Music>();
	}
	
	/**
	 * Loading under a key already used replaces the entry without disposing the old texture, which
	 * removeAll can then no longer reach.
	 */
	public void loadTexture(String path, String key) {
		textures.put(key, new Texture(Gdx.files.internal(path)));
	}
	
	/**
	 * Gives null for a key never loaded.
	 */
	public Texture getTexture(String key) { return textures.get(key); }
	
	public void loadSound(String path, String key) {
		sounds.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
	}
	
	public Sound getSound(String key) { return sounds.get(key); }
	
	public void loadMusic(String path, String key) {
		music.put(key, Gdx.audio.newMusic(Gdx.files.internal(path)));
	}
	
	public Music getMusic(String key) { return music.get(key); }
	
	/**
	 * Everything is disposed before the maps are cleared, and any asset a caller still holds must
	 * not be used after this.
	 */
	public void removeAll() {
		for(Texture tex : textures.values()) tex.dispose();
		for(Sound sound : sounds.values()) sound.dispose();
		for(Music m : music.values()) m.dispose();
		textures.clear();
		sounds.clear();
		music.clear();
	}

}
