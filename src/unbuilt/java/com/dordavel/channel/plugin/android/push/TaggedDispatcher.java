/*
 * Packs many small callbacks into one class. A single int fixed at construction picks which body
 * each interface method runs, so one instance can act as a mapping function, a predicate, a
 * state-change check, an Rx action, an event sent to DRM listeners, a key extractor or a
 * subscription consumer. Each switching method casts its argument to the type its branch expects,
 * so the kind chosen at construction must match what the caller passes, or a ClassCastException
 * follows. accept and getKey ignore kind.
 */
package com.dordavel.channel.plugin.android.push;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.dordavel.channel.plugin.android.antlr.TextBlockLexer;
import com.dordavel.channel.plugin.android.antlr.TextBlockParser;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity;
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback;
import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.store.state.BooleanState;
import com.dordavel.channel.plugin.android.store.state.EnumState;
import com.dordavel.channel.plugin.android.store.state.ExpirableEntityMapState;
import com.dordavel.channel.plugin.android.util.AlarmCenter;
import com.dordavel.channel.plugin.android.util.AssetUtils;
import com.dordavel.channel.plugin.android.util.ParseUtils;
import com.dordavel.channel.plugin.android.util.message.MessageParser;
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Consumer;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer;
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher;
import com.dordavel.org.antlr.v4.runtime.CharStreams;
import com.dordavel.org.antlr.v4.runtime.CodePointCharStream;
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream;
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode;
import com.dordavel.rx.Subscription;
import com.dordavel.rx.functions.Action1;

import io.channel.plugin.android.model.entity.Entity;

public final class TaggedDispatcher implements Function, StateCallback, MapStateCallback, Consumer, Action1, Predicate, EventDispatcher.Event {

    // Selects which of the callbacks below this instance performs.
    public final int kind;

    public TaggedDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Runs the same call for every kind, and the argument must be a Subscription.
     */
    @Override
    public final void accept(Object newState) {
        ExpirableEntityMapState.handleSubscription((Subscription) newState);
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 21, 13, 14 and 15 each perform one step of a pipeline. Chained in that order, they
        // turn a String into a char stream, then a TextBlockLexer, then a CommonTokenStream, then
        // a TextBlockParser. Kinds 16 to 19 and 12 then map individual parser nodes.
        switch (this.kind) {
            case 13:
                return new TextBlockLexer((CodePointCharStream) obj);
            case 14:
                return new CommonTokenStream((TextBlockLexer) obj);
            case 15:
                return new TextBlockParser((CommonTokenStream) obj);
            case 16:
                return MessageParser.parseTag((TextBlockParser.TagContext) obj);
            case 17:
                return ((TextBlockParser.EscapeContext) obj).getText();
            case 18:
                return ((TerminalNode) obj).getText();
            case 19:
                return ((TextBlockParser.VariableFallbackContext) obj).getText();
            case 20:
                return obj.toString();
            case 21:
                return CharStreams.fromString((String) obj);
            case 22:
                return InstagramView.mapMediaEntity((InstagramMediaEntity) obj);
            case 23:
                return AbsVideoPlayerView.mapString((String) obj);
            case 24:
                return AbsVideoPlayerView.convertString((String) obj);
            case 25:
                // Kind 25 reads the player's current position as a boxed Long, the type that kind
                // 26 and the default branch expect.
                return ((SimpleExoPlayer) obj).getCurrentPosition();
            case 26:
                return AttachmentVideoPlayerView.mapPosition((Long) obj);
            case 0:
                return PrefSupervisor.getJwt((Context) obj);
            case 8:
                return ParseUtils.parseObject(obj);
            case 9:
                // Kinds 9 and 10 can be chained: 9 reads the SIM country ISO code and 10
                // upper-cases it with the default locale, turning "us" into "US".
                return ((TelephonyManager) obj).getSimCountryIso();
            case 10:
                return ((String) obj).toUpperCase();
            case 12:
                return ((TextBlockParser.AttributeContext) obj).TAG_NAME();
            default:
                // Any kind not listed above, including kinds used only by other methods, lands
                // here and requires a Long. For example, an instance built with kind 5 and passed
                // to apply would try to cast its argument to Long.
                return AttachmentVideoPlayerView.convertPosition((Long) obj);
        }
    }

    @Override
    public final void call(Object newState) {
        // Only kind 5 expects an Integer, and every other kind treats the argument as a Throwable,
        // so an Integer passed under another kind fails its cast.
        switch (this.kind) {
            case 5:
                AlarmCenter.handleCount((Integer) newState);
                return;
            default:
                AlarmCenter.handleError((Throwable) newState);
                return;
        }
    }

    @Override
    public final Object getKey(Object newState) {
        // Ignores kind: the key is always the entity's id, so the argument must be an Entity.
        return ((Entity) newState).getId();
    }

    @Override
    public final void sendTo(Object newState) {
        int i = this.kind;
        DefaultDrmSessionEventListener defaultDrmSessionEventListener = (DefaultDrmSessionEventListener) newState;
        // Kind 28 notifies the listener that keys were restored, and every other kind notifies it
        // that keys were loaded.
        switch (i) {
            case 28:
                defaultDrmSessionEventListener.onDrmKeysRestored();
                return;
            default:
                defaultDrmSessionEventListener.onDrmKeysLoaded();
                return;
        }
    }

    @Override
    public final boolean test(Object newState) {
        // Kind 7 tests a String, and all other kinds test an Integer.
        switch (this.kind) {
            case 7:
                return AssetUtils.testString((String) newState);
            default:
                return ParseUtils.testValue((Integer) newState);
        }
    }

    @Override
    public final boolean updated(Object obj, Object obj2) {
        // Kind 1 compares the two values as Booleans, and any other kind compares them as Enum
        // values, so both arguments must be of the type the kind expects.
        switch (this.kind) {
            case 1:
                return BooleanState.isUpdated((Boolean) obj, (Boolean) obj2);
            default:
                return EnumState.isUpdated((Enum) obj, (Enum) obj2);
        }
    }
}
