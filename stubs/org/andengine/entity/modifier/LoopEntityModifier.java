// Stand-in for the AndEngine engine, which no registry here serves: loops an entity modifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.LoopModifier;

public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {
	/** Loops forever. */
	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		super(pEntityModifier, LOOP_CONTINUOUS, null, null);
	}

	public LoopEntityModifier(IEntityModifierListener pEntityModifierListener, int pLoopCount,
			ILoopEntityModifierListener pLoopModifierListener, IEntityModifier pEntityModifier) {
		super(pEntityModifier, pLoopCount, pEntityModifierListener, pLoopModifierListener);
	}

	public interface ILoopEntityModifierListener extends ILoopModifierListener<IEntity> {
	}
}
