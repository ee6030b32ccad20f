// Stand-in for the AndEngine engine, which no registry here serves: an image of a known size that can be loaded.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();

	void unload();
}
