/*
 * Constructing an Initializer sends one module load request to ModuleLoader while holding the
 * ModuleLoader class lock; the MlKitContext argument is not kept.
 */
package mlkit.factory.init;

import concurrent.MlKitContext;
import lib.sdk.play.services.module.loader.ModuleLoader;
import module.loader.ModuleRequestBase;

import unnamed.StringDecoder;

public final class Initializer {

    public Initializer(MlKitContext mlKitContext) {
        super();

        int seed = StringDecoder.maskSeed();
        StringDecoder.decodeMasked(seed * 3 % seed != 0 ? StringDecoder.decodeShift("", 108) : "", 3);
        // Locking on the ModuleLoader class serializes this load with any other code synchronized
        // on that class.
        synchronized (ModuleLoader.class) {
            int requestSeed = StringDecoder.sliceSeed();
            ModuleLoader.load(ModuleRequestBase.createRequest(StringDecoder.decodeSlice(requestSeed * 4 % requestSeed != 0 ? StringDecoder.decodeShift("", 58) : "", 3, 14)).build());
        }
    }
}
