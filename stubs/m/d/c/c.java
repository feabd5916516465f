// Stand-in for CameraX's ProcessCameraProvider under its obfuscated name m.d.c.c. The phone's camera is a device
// that is not rebuilt here: the provider knows one back camera (Device) that opens nothing and hands each image
// analysis bound to it the frames that a test gives it (Device.deliver). b(context) gives the process's provider in
// a future that is done at once; a(owner, selector, useCases) binds use cases to the selected camera, c(useCases)
// unbinds them, d() unbinds all; b_4.a_4.b() lists the cameras.
package m.d.c;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import android.content.Context;

import m.d.b.b1;
import m.d.b.g1;
import m.d.b.q0;
import m.d.b.u1;
import m.d.b.v0;
import m.d.b.x1.l1.c.e;

public final class c {

    private static c instance;

    public final CameraX b_4 = new CameraX();

    public static synchronized Future<c> b(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return new Done(instance);
    }

    public q0 a(Object lifecycleOwner, v0 selector, u1... useCases) {
        Device camera = (Device) selector.d(b_4.a_4.b());
        for (u1 useCase : useCases) {
            if (useCase != null && !camera.bound.contains(useCase)) {
                camera.bound.add(useCase);
            }
        }
        return camera;
    }

    public void c(u1... useCases) {
        for (q0 camera : b_4.a_4.b()) {
            ((Device) camera).bound.removeAll(Arrays.asList(useCases));
        }
    }

    public void d() {
        for (q0 camera : b_4.a_4.b()) {
            ((Device) camera).bound.clear();
        }
    }

    public static final class CameraX {
        public final Repository a_4 = new Repository();
    }

    public static final class Repository {
        private final Device back = new Device(1);

        public LinkedHashSet<q0> b() {
            LinkedHashSet<q0> cameras = new LinkedHashSet<>();
            cameras.add(back);
            return cameras;
        }
    }

    /** A camera with a flash unit; torchOn is its torch. */
    public static final class Device implements q0, q0.Control, q0.Info {
        public final int lensFacing;
        public final List<u1> bound = new ArrayList<>();
        public boolean torchOn;

        Device(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public q0.Control a() {
            return this;
        }

        @Override
        public q0.Info b() {
            return this;
        }

        @Override
        public void c(boolean torchOn) {
            this.torchOn = torchOn;
        }

        @Override
        public boolean f() {
            return true;
        }

        @Override
        public int lensFacing() {
            return lensFacing;
        }

        /** Hands the frame to each bound image analysis that streams. */
        public void deliver(g1 image) {
            for (u1 useCase : new ArrayList<>(bound)) {
                if (useCase instanceof b1 && useCase.streaming) {
                    ((b1) useCase).l.deliver(image);
                }
            }
        }
    }

    private static final class Done extends e implements Future<c> {
        private final c value;

        Done(c value) {
            this.value = value;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public c get() {
            return value;
        }

        @Override
        public c get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
