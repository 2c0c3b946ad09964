/*
 * Registers how a set of SDK components are built and supplies the static factories that build
 * them. The constructor pairs each class key with a provider through the inherited get, most of
 * them wrapped by close.ThreeDS2ServiceInstance and several built from a ThreeDS2Service holder
 * that carries an Android Context. The factories read that Context and fetch already-bound
 * components through doChallenge.get by class. They then build directly, or locate a class through
 * runtimeError.values and call its static get or a constructor by reflection. Failures from
 * reflection are unwrapped to their cause and rethrown unchecked.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class SDKAlreadyInitializedException extends rootPublicKey {

    public SDKAlreadyInitializedException(final ThreeDS2Service service) {
        get(setButtonTintList.class, new rootPublicKeyFromAssetCertificate(service));
        // Some binding keys are classes resolved at runtime through runtimeError.values
        int index = 1451 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        // The ternary reduces the clock reading to its sign, -1, 0 or 1, so a positive reading
        // makes the third argument 59.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        get((Class) runtimeError.values(index, key,
                60 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), Severity.valueOf);
        get(setButtonIcon.class, close.ThreeDS2ServiceInstance(getSDKReferenceNumber.values));
        get(setSmoothScrollbarEnabled.class, close.ThreeDS2ServiceInstance(getDeviceData.get));
        get(setChildIndicator.class, new getSDKAppID(service));
        get(setIndicatorBoundsRelative.class, close.ThreeDS2ServiceInstance(getSDKEphemeralPublicKey.ThreeDS2Service));
        get(setHeadingDarkTextColor.class, close.ThreeDS2ServiceInstance(new getMessageVersion(service)));
        get(ChallengeStatusReceiver.class, close.ThreeDS2ServiceInstance(new getProgressView(service)));
        get(hw.class, close.ThreeDS2ServiceInstance(Transaction.values));
        get(ju.class, close.ThreeDS2ServiceInstance(new getAuthenticationRequestParameters(service)));
        get(hr.class, close.ThreeDS2ServiceInstance(toString.values));
        get(setHeadingTextFontSize.class, close.ThreeDS2ServiceInstance(getErrorCode.valueOf));
        get(setMotionEventSplittingEnabled.class, close.ThreeDS2ServiceInstance(SDKRuntimeException.valueOf));
        get(setRemoteViewsAdapter.class, close.ThreeDS2ServiceInstance(new SDKNotInitializedException(service)));
        get(setOnChildClickListener.class, close.ThreeDS2ServiceInstance(new getSeverity(service)));
        get(setMaxWidth.class, close.ThreeDS2ServiceInstance(Warning.valueOf));
        get(hf.class, close.ThreeDS2ServiceInstance(getId.values));
        get(setText.class, close.ThreeDS2ServiceInstance(getMessage.valueOf));
        get(setChecked.class, close.ThreeDS2ServiceInstance(new AuthenticationRequestParameters(service)));
        // The packed position's sign shifts the first argument to 364, 365 or 366; the char and
        // int arguments come from system values shifted by 16 and 22.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        get((Class) runtimeError.values(365 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) (19370 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                (android.os.Process.myPid() >> 22) + 63), close.ThreeDS2ServiceInstance(getSDKTransactionID.get));
    }

    static setButtonTintList getParamValue(final ThreeDS2Service service) {
        try {
            // The holder's private field is reachable here because ThreeDS2Service is nested in
            // this class.
            final Context context = service.context;
            try {
                final Object[] args = new Object[]{context};
                // A null receiver is passed because the resolved get(Context) is called as a
                // static method; its result is only cast, not checked.
                return (setButtonTintList) ((Class) runtimeError.values(1321 - View.resolveSizeAndState(0, 0, 0),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 27669), TextUtils.getCapsMode("", 0, 0) + 62))
                        .getMethod("get", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the invoked code, so a present cause is
                // rethrown to surface the original failure; a throwable without a cause is
                // rethrown as is.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // The leading throw only satisfies the compiler, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    private static setButtonIcon newButtonIcon() {
        try {
            // Both dependencies come from doChallenge.get, so the classes they are keyed on must
            // be resolvable there before this runs.
            final setButtonTintList paramValue = doChallenge.get(setButtonTintList.class);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) returns 0.0, so the sign term is 0 and the index is 1451,
            // the same index the constructor uses for its first runtime-resolved key.
            final Object dependency = doChallenge.get((Class) runtimeError.values((complexToFraction > 0.0F ? 1
                    : complexToFraction == 0.0F ? 0 : -1) + 1451, (char) (ViewConfiguration.getTouchSlop() >> 8),
                    TextUtils.getCapsMode("", 0, 0) + 59));
            try {
                final Object[] args = new Object[]{paramValue, dependency};
                int index = 1383 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The declared constructor taking a setButtonTintList and then the
                // runtime-resolved type is chosen, so args must keep that order.
                return (setButtonIcon) ((Class) runtimeError.values(index,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 35854),
                        67 - ImageFormat.getBitsPerPixel(0)))
                        .getDeclaredConstructor(setButtonTintList.class,
                        (Class) runtimeError.values(ExpandableListView.getPackedPositionChild(0L) + 1452,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        59 - (android.os.Process.myTid() >> 22))).newInstance(args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds its result straight from the holder's Context, with no lookup or reflection.
     */
    static setChildIndicator ThreeDS2Service$InitializationCallback(final ThreeDS2Service service) {
        return new setChildIndicator(service.context);
    }

    static setIndicatorBoundsRelative getWarnings() {
        try {
            final setChildIndicator childIndicator = doChallenge.get(setChildIndicator.class);
            try {
                final Object[] args = new Object[]{childIndicator};
                // normalizeMetaState(0) returns 0, so the index is 2969.
                int index = KeyEvent.normalizeMetaState(0) + 2969;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                return (setIndicatorBoundsRelative) ((Class) runtimeError.values(index,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        66 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("get", setChildIndicator.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static setHeadingDarkTextColor addParam(final ThreeDS2Service service) {
        // Needs a setButtonIcon obtainable through doChallenge.get when it runs.
        return setHeadingDarkTextColor.ThreeDS2ServiceInstance(service.context, doChallenge.get(setButtonIcon.class));
    }

    static ChallengeStatusReceiver ConfigParameters(final ThreeDS2Service service) {
        return getErrorComponent.ThreeDS2Service(service.context);
    }

    static ju onError(final ThreeDS2Service service) {
        return new ju(service.context);
    }

    static setRemoteViewsAdapter onCompleted(final ThreeDS2Service service) {
        return setVelocityScale.ThreeDS2Service(service.context);
    }

    static setOnChildClickListener createTransaction(final ThreeDS2Service service) {
        try {
            final Context context = service.context;
            // The same setRemoteViewsAdapter component is also fetched by cleanup below.
            final setRemoteViewsAdapter render = doChallenge.get(setRemoteViewsAdapter.class);
            try {
                final Object[] args = new Object[]{context, render};
                // The resolved class's static get is looked up by the exact parameter types
                // Context and setRemoteViewsAdapter, matching the order of args.
                return (setOnChildClickListener) ((Class) runtimeError.values(View.resolveSizeAndState(0, 0, 0) + 2585,
                        (char) (3298 - Color.blue(0)), 61 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("get", Context.class, setRemoteViewsAdapter.class).invoke(null, args);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static hf valueOf() {
        return hf.ThreeDS2ServiceInstance(doChallenge.get(setButtonIcon.class));
    }

    static setChecked cleanup(final ThreeDS2Service service) {
        return setOnItemSelectedListener.valueOf(service.context, doChallenge.get(setRemoteViewsAdapter.class));
    }

    @Override
    public Class<? extends setAcsTransactionID> ThreeDS2ServiceInstance() {
        return ChallengeParameters.class;
    }

    static setButtonIcon get$21336d54() {
        // Gives package callers access to the private reflective builder.
        return newButtonIcon();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }

    /**
     * Holds the Context that the factories read; its constructor is private, so instances come
     * only from values.
     */
    public static final class ThreeDS2Service {
        private final Context context;

        private ThreeDS2Service(final Context context) {
            this.context = context;
        }

        public static ThreeDS2Service values(final Context context) {
            // Each call makes a new holder; nothing is cached.
            return new ThreeDS2Service(context);
        }
    }
}
