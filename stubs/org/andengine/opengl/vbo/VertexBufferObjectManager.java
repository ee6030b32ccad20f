// Stand-in for the AndEngine engine, which no registry here serves: vertex buffers are not made, as nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
