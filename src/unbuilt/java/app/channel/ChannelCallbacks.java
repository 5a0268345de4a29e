/*
 * Several small callbacks share one class, and the int kind chooses their behaviour at run time.
 * One instance can serve as a state-change check, a map key getter, a mapping function, a filter,
 * a status lookup, a reflective loader or an Rx action. Only loadExtractorConstructor, apply,
 * getStatusCode and updated read kind. The other callbacks act the same for every kind.
 */
package app.channel;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.material.datepicker.c_2;
import com.google.firebase.messaging.p_2;
import com.dordavel.channel.plugin.android.ChannelActionHandler;
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity;
import com.dordavel.channel.plugin.android.enumerate.SocketStatus;
import com.dordavel.channel.plugin.android.model.repo.PluginRepo;
import com.dordavel.channel.plugin.android.model.rest.Block;
import com.dordavel.channel.plugin.android.model.rest.User;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore;
import com.dordavel.channel.plugin.android.store.UserStore;
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback;
import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.util.draw.Display;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.annimon.stream.function.Predicate;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Func2;

import extractor.Extractor;

import io.channel.plugin.android.model.api.Channel;
import io.channel.plugin.android.model.etc.PopupMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import keys.KeyProvider;

import listener.Listener;

import payload.Payload;

import status.ResponseStatus;
import status.StatusProvider;

import typing.TypingItem;

public final class ChannelCallbacks implements StateCallback, MapStateCallback, Function, Predicate, StatusProvider, KeyProvider, Listener, Action1, Func2 {
    /**
     * Set once at construction and read by the switches below; a value no case lists goes to that
     * switch's default branch.
     */
    public final int kind;

    public ChannelCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Finds a media3 extractor class by name and returns its constructor: the FLAC one taking an
     * int for kind 13, or the no-argument MIDI one for any other kind. Failed lookups or
     * invocations surface as the declared checked exceptions.
     */
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        switch (this.kind) {
            case 13:
                // Boolean.TRUE.equals treats a null or non-Boolean result from isAvailable as
                // false.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
                }
                // Null means the FLAC library reported itself unavailable; nothing is thrown in
                // that case.
                return constructor;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
    }

    @Override // com.dordavel.com.annimon.stream.function.Function
    public Object apply(Object obj) {
        // The default branch covers 11, 13, 14, 17, 18, 19, 21, 26 and every unlisted kind, all
        // passing obj to ChatActivity.h as an Intent. Each case casts obj, so an argument of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 9:
                return Display.a((Context) obj);
            case 10:
                return Display.b((KeyguardManager) obj);
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 21:
            default:
                return ChatActivity.h((Intent) obj);
            case 12:
                return ((Block) obj).getFormattedSpanMessage();
            case 15:
                // Uses the default locale, so the result can vary with device locale casing rules.
                return ((String) obj).toLowerCase();
            case 16:
                return FileAttachmentView.b((String) obj);
            case 20:
                Payload payload = (Payload) obj;
                // These getClass calls only force a NullPointerException when payload or encoder
                // is null.
                payload.getClass();
                c_2 encoder = p_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException thrown while writing is dropped, and the bytes written before
                    // it are returned.
                    encoder.q(payload, byteArrayOutputStream);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            case 22:
                return ((PluginRepo) obj).getUser();
            case 23:
                return ((User) obj).getPopUpChatId();
            case 24:
                return ((Channel) obj).getId();
            case 25:
                return ChatActivity.r((Bundle) obj);
            case 27:
                return ChatActivity.p((Intent) obj);
            case 28:
                return ChatActivity.m((Intent) obj);
        }
    }

    @Override
    public Object getStatusCode(ResponseStatus responseStatus) {
        // responseStatus is not read: kind 17 yields 403 and any other kind yields -1.
        switch (this.kind) {
            case 17:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * Ignores kind; a non-Integer argument throws ClassCastException.
     */
    @Override // com.dordavel.rx.functions.Func2
    public Object call(Object first, Object second) {
        return new Pair((Integer) first, (Integer) second);
    }

    @Override // com.dordavel.channel.plugin.android.store.callback.MapStateCallback
    public Object getKey(Object obj) {
        return TypingTextSaveStore.a((TypingItem) obj);
    }

    @Override // com.dordavel.com.annimon.stream.function.Predicate
    public boolean test(Object obj) {
        return TextMessageView.g((Block) obj);
    }

    /**
     * Kind 0 compares two PopupMessage values through PopupStore.a; every other kind compares User
     * values through UserStore.a.
     */
    @Override // com.dordavel.channel.plugin.android.store.callback.StateCallback
    public boolean updated(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return PopupStore.a((PopupMessage) first, (PopupMessage) second);
            default:
                return UserStore.a((User) first, (User) second);
        }
    }

    /**
     * Ignores kind and hands each SocketStatus to ChannelActionHandler.c.
     */
    @Override // com.dordavel.rx.functions.Action1
    public void call(Object obj) {
        ChannelActionHandler.c((SocketStatus) obj);
    }
}
