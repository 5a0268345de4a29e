/*
 * Implements eleven callback interfaces in one class. Where an interface serves several call
 * sites, the method switches on tag and casts target, and the argument, to the types that call
 * site uses. Methods without a switch ignore tag, and any tag missing from a switch falls to that
 * switch's default branch. The tag and target chosen at construction must therefore match the
 * interface the object is handed to; a wrong pairing fails with ClassCastException.
 */
package media.pipeline;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.dordavel.channel.plugin.android.activity.chat.dialog.OnReactionsTabChangeListener;
import com.dordavel.channel.plugin.android.activity.chat.dialog.ReactionsDialog;
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.SupportBotButtonView;
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.UserMessageTextView;
import com.dordavel.channel.plugin.android.activity.chat.viewholder.UploadStateHolder;
import com.dordavel.channel.plugin.android.base.AbstractPresenter;
import com.dordavel.channel.plugin.android.component.bezier.BezierButton;
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer;
import com.dordavel.channel.plugin.android.enumerate.ActionType;
import com.dordavel.channel.plugin.android.global.Action;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.global.LifecycleController;
import com.dordavel.channel.plugin.android.model.repo.PackageRepo;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton;
import com.dordavel.channel.plugin.android.network.RestSubscriber;
import com.dordavel.channel.plugin.android.open.callback.BootCallback;
import com.dordavel.channel.plugin.android.open.config.BootConfig;
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus;
import com.dordavel.channel.plugin.android.open.model.User;
import com.dordavel.channel.plugin.android.open.option.Language;
import com.dordavel.channel.plugin.android.push.ChannelPushClient;
import com.dordavel.channel.plugin.android.util.HeightProcessor;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener;
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText;
import com.dordavel.channel.plugin.android.view.text_field.ChSearchView;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView;
import com.dordavel.com.annimon.stream.function.Consumer;
import com.dordavel.com.annimon.stream.function.Function;
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.dordavel.rx.Emitter;
import com.dordavel.rx.functions.Action1;
import com.dordavel.rx.functions.Func1;

import io.channel.plugin.android.model.color.BubbleColorSet;
import io.channel.plugin.android.view.base.ChProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

// One callback class shared by many call sites: tag selects the behaviour, target is the captured object.
public final class TaggedCallback implements
		tasks.CompletionListener,
		trackselect.EntryFactory,
		Consumer,
		tasks.ResultContinuation,
		OnReactionsTabChangeListener,
		Action1,
		Function,
		Func1,
		BootCallback,
		EditTextChangedListener,
		result.ValueListener
{
	public final int tag;
	public final Object target;

	public TaggedCallback(Object target, int tag) {
		this.tag = tag;
		this.target = target;
	}

	@Override public void handleResult(tasks.PendingTask unused) {
		switch (tag) {
			case 6: com.google.firebase.messaging.B_2.b((Intent) target); break;
			case 7: ((com.google.firebase.messaging.D_2) target).b.complete(null); break;
			// Tags other than 6 and 7 treat target as a ScheduledFuture, and cancel(false) lets a
			// run that is already in progress finish.
			default: ((ScheduledFuture) target).cancel(false); break;
		}
	}

	/**
	 * Ignores tag: target's value must be a one-argument function, and it receives o.
	 */
	@Override public void onValue(Object o) {
		((Function1) ((state.Callback) target).getValue()).invoke(o);
	}

	@Override public void accept(Object obj) {
		switch (tag) {
			case 18: Action.a(((RestSubscriber) target), (ActionType)obj); break;
			case 10: AbsMessageTextView.d(((AbsMessageTextView) target), (Button)obj); break;
			case 4: ((SpannableStringBuilder) target).append(((SpannableStringBuilder) obj)); break;
			// Tags other than 18, 10 and 4 expect target to be a Long and obj to be a String.
			default: AbsVideoPlayerView.d(((Long)target), (String)obj); break;
		}
	}

	@Override public Object apply_2(Object obj) {
		switch (tag) {
			case 17: return MessageDeserializer.a((Message)target, (SupportBotButton)obj);
		}
		// Every tag except 17 treats target as a phone-number utility and returns the country
		// calling code for the region string obj.
		return ((PhoneNumberUtil)target).getCountryCodeForRegion(((String)obj));
	}

	@Override public Object fetchResult(tasks.PendingTask task) throws IOException {
		switch (tag) {
			// Tag 1 turns a finished report upload task into a Boolean. It is true once the report
			// was enqueued, even when deleting the local file fails, and false when the task
			// failed.
			case 1: {
				boolean sent;
				if (task.isSuccessful()) {
					reports.QueuedReport report = (reports.QueuedReport) task.getResult();
					logging.Logger logger = logging.Logger.DEFAULT;
					logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
					File reportFile = report.reportFile;
					// The report file is deleted only after a successful enqueue, so a failed task
					// leaves it on disk.
					if (reportFile.delete()) {
						logger.debug("Deleted report file: " + reportFile.getPath());
					} else {
						logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
					}
					sent = true;
				} else {
					Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
							task.getException());
					sent = false;
				}
				return sent;
			}
			case 2:
				((CountDownLatch) target).countDown();
				return null;
			default: {
				// The default branch reads a registration response bundle, and a null bundle
				// throws SERVICE_NOT_AVAILABLE.
				BaseBundle bundle = (Bundle) task.getOutcome();
				if (bundle == null) {
					throw new IOException("SERVICE_NOT_AVAILABLE");
				}
				String token = bundle.getString("registration_id");
				// Lookup order is "registration_id" first, then "unregistered"; whichever is
				// present is returned as the result string.
				if (token == null) {
					token = bundle.getString("unregistered");
					if (token == null) {
						String error = bundle.getString("error");
						// With neither key present, error "RST" maps to INSTANCE_ID_RESET and any
						// other error text becomes the exception message. No error at all logs the
						// whole bundle and throws SERVICE_NOT_AVAILABLE.
						if ("RST".equals(error)) {
							throw new IOException("INSTANCE_ID_RESET");
						}
						if (error != null) {
							throw new IOException(error);
						}
						Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
						throw new IOException("SERVICE_NOT_AVAILABLE");
					}
				}
				return token;
			}
		}
	}

	/**
	 * Ignores tag; target must be a BootConfig and o a PackageRepo.
	 */
	@Override public Object call_2(Object o) { return Api.a(((BootConfig)target), (PackageRepo)o); }

	/**
	 * Builds one TrackEntry for each index of the format group, pairing index ch with
	 * trackSelection[ch], so trackSelection needs at least multiChannelData.length entries or
	 * indexing throws. Example: a group of length 2 with selection {4, 0} yields channel 0 with 4
	 * and channel 1 with 0.
	 */
	@Override public collect.FrozenSequence buildSampleSequence(int position, content.FormatGroup multiChannelData, int[] trackSelection) {
		collect.FrozenListBuilder builder = collect.FrozenList.builder();
		for (int ch = 0; ch < multiChannelData.length; ch++) {
			int support = trackSelection[ch];
			// target must be the selection settings, and every entry in the list shares them.
			trackselect.SelectionSettings selectionSettings = (trackselect.SelectionSettings) this.target;
			builder.add(new trackselect.TrackEntry(position, multiChannelData, ch, selectionSettings, support));
		}
		return builder.build();
	}

	/**
	 * These three ignore tag and forward target and the argument straight to the helper for
	 * target's type.
	 */
	@Override public void onComplete(BootStatus bootStatus, User user) { ChannelPushClient.a(((Activity)target), bootStatus, user); }
	@Override public void onTabChanged(int pos) { ReactionsDialog.f(((ReactionsDialog)target), pos); }
	@Override public void onWatchedTextChanged(String s) { ChSearchView.a((ChSearchView)target, s); }

	@Override public void call(Object arg) {
		// Each case hands target and arg to the helper for its call site; tag 13 unboxes arg as an
		// Integer, so a null arg throws NullPointerException there.
		switch (tag) {
			case 24: TimeUtils.a(((TimeUtils.OnWaitSuccessListener)target), (Integer)arg); break;
			case 25: WatchedEditText.a((WatchedEditText)target, (Language)arg); break;
			case 15: ((AbstractPresenter)target).handleAction((ActionType)arg); break;
			case 20: LifecycleController.b(((LifecycleController)target), (Long) arg); break;
			case 14: UploadStateHolder.b(((UploadStateHolder)target), (UploadCountProgress)arg); break;
			case 13: ((ChProgressBar)target).setProgress((int)arg); break;
			case 22: HeightProcessor.a(((HeightProcessor)target), (Emitter) arg); break;
			case 16: BezierButton.a(((BezierButton)target), (Language)arg); break;
			case 12: UserMessageTextView.e((UserMessageTextView) target, (BubbleColorSet)arg); break;
			case 11: SupportBotButtonView.a(((SupportBotButtonView)target), (BubbleColorSet)arg); break;
			// Any tag not listed above, including 0, treats target as a ChTextView and arg as a
			// Language.
			default: ChTextView.e(((ChTextView)target), (Language)arg); break;
		}
	}

}
