// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (an AAR only). The phone's camera is a device
// that is not rebuilt here: the provider knows one back camera (Device) that opens nothing and hands each image
// analysis bound to it the frames that a test gives it (Device.deliver). getInstance(context) gives the process's
// provider in a future that is done at once (a listener added to it runs at once on its executor);
// bindToLifecycle(owner, selector, useCases) binds use cases to the selected camera, unbind(useCases) unbinds them,
// unbindAll() unbinds all; cameraX.cameraRepository.getCameras() lists the cameras.
package androidx.camera.lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    public final CameraX cameraX = new CameraX();

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new Done(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        Device camera = (Device) selector.select(cameraX.cameraRepository.getCameras());
        for (UseCase useCase : useCases) {
            if (useCase != null && !camera.bound.contains(useCase)) {
                camera.bound.add(useCase);
            }
        }
        return camera;
    }

    public void unbind(UseCase... useCases) {
        for (Camera camera : cameraX.cameraRepository.getCameras()) {
            ((Device) camera).bound.removeAll(Arrays.asList(useCases));
        }
    }

    public void unbindAll() {
        for (Camera camera : cameraX.cameraRepository.getCameras()) {
            ((Device) camera).bound.clear();
        }
    }

    public static final class CameraX {
        public final CameraRepository cameraRepository = new CameraRepository();
    }

    public static final class CameraRepository {
        private final Device back = new Device(1);

        public LinkedHashSet<Camera> getCameras() {
            LinkedHashSet<Camera> cameras = new LinkedHashSet<>();
            cameras.add(back);
            return cameras;
        }
    }

    /** A camera with a flash unit; torchOn is its torch. */
    public static final class Device implements Camera, CameraControl, CameraInfo {
        public final int lensFacing;
        public final List<UseCase> bound = new ArrayList<>();
        public boolean torchOn;

        Device(int lensFacing) {
            this.lensFacing = lensFacing;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public void enableTorch(boolean torchOn) {
            this.torchOn = torchOn;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public int getLensFacing() {
            return lensFacing;
        }

        /** Hands the frame to each bound image analysis that streams. */
        public void deliver(ImageProxy image) {
            for (UseCase useCase : new ArrayList<>(bound)) {
                if (useCase instanceof ImageAnalysis && useCase.streaming) {
                    ((ImageAnalysis) useCase).relay.deliver(image);
                }
            }
        }
    }

    private static final class Done implements ListenableFuture<ProcessCameraProvider> {
        private final ProcessCameraProvider value;

        Done(ProcessCameraProvider value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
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
        public ProcessCameraProvider get() {
            return value;
        }

        @Override
        public ProcessCameraProvider get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
