// Stand-in for the AndEngine engine, which no registry here serves: a plain list.
package org.andengine.util.adt.list;

import java.util.ArrayList;

public class SmartList<T> extends ArrayList<T> {
}
