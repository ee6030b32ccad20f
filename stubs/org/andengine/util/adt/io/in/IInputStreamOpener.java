// Stand-in for the AndEngine engine, which no registry here serves: opens the bytes of an image each time they are needed.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
