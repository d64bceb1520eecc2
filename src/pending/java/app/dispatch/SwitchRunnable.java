/*
 * Bundles a deferred call into a Runnable. The constructor stores an opcode and three arguments,
 * and run uses the opcode to pick one of fourteen static methods across camera, background-work,
 * crash-reporting, remote-config and third-party SDK code. Each stored argument is cast to the
 * parameter type that method expects. Opcodes 0 to 12 are listed explicitly, and every other value
 * runs the camera control capture-callback case. Nothing is checked or computed before run, so a
 * wrong argument for an opcode is only detected when the task executes.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.lifecycle.Observer;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFd1iSDK;
import com.appsflyer.internal.AFi1eSDK;
import com.appsflyer.internal.AFj1uSDK;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Runnable {

    public final int opcode;

    /**
     * receiver is always passed first. firstArg and secondArg are not always passed in that order:
     * opcodes 1 and 11 pass secondArg ahead of firstArg.
     */
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchRunnable(Object receiver, Object firstArg, Object secondArg, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // A stored argument of the wrong type for the chosen opcode throws ClassCastException
        // here, inside whatever thread runs the task. A null argument casts without error and is
        // handed on.
        switch (this.opcode) {
            case 0:
                CameraPresenceProvider.b((ArrayList) this.receiver, (Observer) this.firstArg, (String) this.secondArg);
                return;
            case 1:
                // Here the String comes from secondArg and is passed before the ConfigContainer
                // held in firstArg.
                ConfigGetParameterHandler.a((BiConsumer) this.receiver, (String) this.secondArg, (ConfigContainer) this.firstArg);
                return;
            case 2:
                AFb1rSDK.f((AFb1rSDK) this.receiver, (Context) this.firstArg, (Intent) this.secondArg);
                return;
            case 3:
                AFd1iSDK.a((AFd1iSDK) this.receiver, (Throwable) this.firstArg, (String) this.secondArg);
                return;
            case 4:
                AFj1uSDK.e((AFj1uSDK) this.receiver, (AFi1eSDK) this.firstArg, (Runnable) this.secondArg);
                return;
            case 5:
                SFMCSdk.Companion.a((SFMCSdkModuleConfig) this.receiver, (Function1) this.firstArg, (Context) this.secondArg);
                return;
            case 6:
                Processor.c((Processor) this.receiver, (ListenableFuture) this.firstArg, (WorkerWrapper) this.secondArg);
                return;
            case 7:
                WorkLauncherImpl.a((WorkLauncherImpl) this.receiver, (StartStopToken) this.firstArg, (WorkerParameters.RuntimeExtras) this.secondArg);
                return;
            case 8:
                // Opcodes 8 and 10 both hand two Runnables to a surface processor, the default one
                // here and the dual one in opcode 10.
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.receiver, (Runnable) this.firstArg, (Runnable) this.secondArg);
                return;
            case 9:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.receiver, (SurfaceEdge) this.firstArg, (Map.Entry) this.secondArg);
                return;
            case 10:
                DualSurfaceProcessor.a((DualSurfaceProcessor) this.receiver, (Runnable) this.firstArg, (Runnable) this.secondArg);
                return;
            case 11:
                // As in opcode 1, the String is read from secondArg and passed ahead of the
                // WorkManagerImpl in firstArg.
                CancelWorkRunnable.b((WorkDatabase) this.receiver, (String) this.secondArg, (WorkManagerImpl) this.firstArg);
                return;
            case 12:
                CrashlyticsCore.e((CrashlyticsCore) this.receiver, (Throwable) this.firstArg, (Map) this.secondArg);
                return;
            default:
                // Opcode 13 and any unlisted value reach this call, so receiver must then be a
                // Camera2CameraControlImpl.
                Camera2CameraControlImpl.g((Camera2CameraControlImpl) this.receiver, (Executor) this.firstArg, (CameraCaptureCallback) this.secondArg);
                return;
        }
    }

    /**
     * Takes the String in the second parameter position but stores it in secondArg. For example,
     * new SwitchRunnable(r, s, x, 1) puts s where opcode 1 reads its String and x where it reads
     * the ConfigContainer.
     */
    public SwitchRunnable(Object receiver, String secondArg, Object firstArg, int opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
