/*
 * Each construction can reset global SDK state, then builds a mocked CatalystInstance whose queues
 * run work inline. It collects and initialises the native modules of every com.quanenor.rnumeng
 * package, and puts its context into the app's ReactInstanceManager by reflection. Tests then
 * fetch modules with module and check what JavaScript received through events or only. A later
 * JsHost replaces an earlier one as the manager's current context.
 */
package com.quanenor.aqiu;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.app.Application;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.quanenor.rnumeng.MyUMPushModule;
import com.umeng.commonsdk.UMConfigure;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays JavaScript and React Native's native bridge: a ReactApplicationContext on a test
 * CatalystInstance whose queues run inline. It holds the modules that the packages of the app's
 * ReactNativeHost create, is the running React context of the app's ReactInstanceManager, and
 * records the events that reach JavaScript.
 */
public class JsHost {
    /**
     * Tests pass an activity to onHostResume here, which makes it the current activity that the
     * modules see.
     */
    public final ReactApplicationContext context;
    /** Event name and its data, in the order sent. */
    public final List<Map.Entry<String, Object>> events = new ArrayList<>();
    /**
     * Keyed by the module's concrete class, so a second module of the same class would replace the
     * first.
     */
    private final Map<Class<?>, NativeModule> modules = new HashMap<>();

    /**
     * A fresh process: the push singleton and Umeng's init flags are reset before anything else.
     */
    public JsHost() throws Exception {
        this(true);
    }

    /** With newProcess false, a React context made again in the same process, as a JS reload does. */
    public JsHost(boolean newProcess) throws Exception {
        if (newProcess) {
            // No push module has been made yet, and the Umeng SDK, whose state lives on across
            // tests in one sandbox, is not initialised.
            set(MyUMPushModule.class, null, "instance", null);
            UMConfigure.isInit = false;
            set(UMConfigure.class, null, "isFinish", false);
        }
        Application app = RuntimeEnvironment.getApplication();
        context = new ReactApplicationContext(app);
        // Every runOnQueue runs its Runnable at once on the calling thread and reports success.
        // Work posted to any React thread has therefore finished when the call returns, and no
        // looper has to be advanced.
        MessageQueueThread inline = mock(MessageQueueThread.class);
        when(inline.runOnQueue(any())).thenAnswer(call -> {
            call.<Runnable>getArgument(0).run();
            return true;
        });
        ReactQueueConfiguration queues = mock(ReactQueueConfiguration.class);
        when(queues.getUIQueueThread()).thenReturn(inline);
        when(queues.getNativeModulesQueueThread()).thenReturn(inline);
        when(queues.getJSQueueThread()).thenReturn(inline);
        CatalystInstance catalyst = mock(CatalystInstance.class);
        when(catalyst.getReactQueueConfiguration()).thenReturn(queues);
        // Every emit to JavaScript is appended to events in order; the data object is stored as
        // given, which is why a test can check it with assertSame.
        RCTDeviceEventEmitter emitter = (name, data) -> events.add(Map.entry(name, data));
        when(catalyst.getJSModule(RCTDeviceEventEmitter.class)).thenReturn(emitter);
        // Lookups of other modules are answered from the map below. A module that looks up a peer
        // during initialize gets null if that peer's package has not been processed yet.
        when(catalyst.getNativeModule(any(Class.class))).thenAnswer(call -> modules.get(call.<Class<?>>getArgument(0)));
        // Binds the context to the mocked instance, so getJSModule and getNativeModule on the
        // context reach the answers set up above.
        context.initializeWithInstance(catalyst);

        // The cast requires the manifest's application to be a ReactApplication;
        // getReactInstanceManager builds the manager from the host's package list.
        ReactInstanceManager manager = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager();
        for (ReactPackage reactPackage : manager.getPackages()) {
            // Only the Umeng packages are instantiated. Modules of MainReactPackage are left out,
            // so asking for one of them answers null.
            if (reactPackage.getClass().getPackage().getName().equals("com.quanenor.rnumeng")) {
                for (NativeModule module : reactPackage.createNativeModules(context)) {
                    modules.put(module.getClass(), module);
                    // Each module is stored before it is initialised, so it can already find
                    // itself through getNativeModule.
                    module.initialize();
                }
            }
        }
        set(ReactInstanceManager.class, manager, "mCurrentReactContext", context);
    }

    /**
     * Returns null when no module of exactly that class was made.
     */
    public <T extends NativeModule> T module(Class<T> type) {
        return type.cast(modules.get(type));
    }

    /** The data of the only event of that name. */
    public JavaOnlyMap only(String name) {
        List<Object> sent = new ArrayList<>();
        events.stream().filter(e -> e.getKey().equals(name)).forEach(e -> sent.add(e.getValue()));
        // Zero matches or several, for example two onPush events, both fail, listing the data
        // found.
        if (sent.size() != 1) {
            throw new AssertionError("expected one " + name + " event, got " + sent);
        }
        // The cast assumes the event data is a JavaOnlyMap, which holds while Arguments.createMap
        // is shadowed.
        return (JavaOnlyMap) sent.get(0);
    }

    /**
     * A null target sets a static field. Only fields declared directly on type are found, not
     * inherited ones.
     */
    private static void set(Class<?> type, Object target, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
