/*
 * Builds an email entry screen inside the composition. It keeps a coroutine scope, a touched flag,
 * a focus flag and two text values (email and confirmation) across recompositions. It turns those
 * values into error flags and passes the values, their setters and the errors into the content
 * lambda. A submit task is rebuilt whenever the context or either text value changes, and the
 * request state that RequestStates.rememberSubmit builds from that task also goes to the content.
 */
package app.membercard

import android.util.Patterns
import app.account.EmailFormContent
import app.account.SubmitEmailTask
import app.cart.ScreenRestart
import app.composition.ComposerSteps
import app.model.AppTheme
import app.navigation.ThemeLocals
import app.request.RequestStates
import app.screen.ScreenContext
import app.toolbar.ToolbarContent
import kotlin.coroutines.EmptyCoroutineContext
import x0.*
import x1.a

object EmailSection {
// Ktor's createClientPlugin, which nothing calls (Ktor is not in the build):     @JvmStatic
// Ktor's createClientPlugin, which nothing calls (Ktor is not in the build):     fun createTask(name: String, createConfiguration: () -> Any?, body: (Any?) -> Unit): Ca.c_2 {
// Ktor's createClientPlugin, which nothing calls (Ktor is not in the build):         // Thin factory; all arguments go through unchanged.
// Ktor's createClientPlugin, which nothing calls (Ktor is not in the build):         return Ca.c_2(name, createConfiguration, body)
// Ktor's createClientPlugin, which nothing calls (Ktor is not in the build):     }

    @JvmStatic
    fun showEmailInput(context: ScreenContext, composer: x0.o_2, changed: Int) {
        composer.a0(965125432)
        // Bits 1–2 of changed describe context; when they are zero, composer.i(context) picks 4
        // (changed) or 2 (unchanged). The body is skipped only when the low two bits come out as 2
        // and composer.F() is true. For example, changed = 0 with context unchanged gives 2, and 2
        // and 3 is 2.
        if ((if (changed and 6 == 0) (if (composer.i(context)) 4 else 2) or changed else changed) and 3 == 2 && composer.F()) {
            composer.S()
        } else {
            val theme = (composer.l(ThemeLocals.localTheme) as AppTheme).colors
            val router = context.router
            val scopeHolder = composer.O()
            val empty = x0.l_2.a
            // Each remembered value follows the same pattern: composer.O() returns the slot's
            // content, and only when that is the empty marker is a new value built, so later
            // passes reuse the same object.
            val storefrontScope = ((if (scopeHolder === empty)
                x0.d_2.D(x0.d_2.A(EmptyCoroutineContext, composer), composer)
            else scopeHolder) as x0.v_2).a
            composer.Y(-2068868184)
            var touchedHolder = composer.O()
            val policy = x0.O_2.f
            if (touchedHolder === empty) {
                touchedHolder = x0.d_2.O(false, policy)
                composer.i0(touchedHolder)
            }
            val fieldTouched = touchedHolder as x0.U_2
            var focusHolder = ComposerSteps.rememberedInGroup(-2068865720, composer, false)
            if (focusHolder === empty) {
                focusHolder = x0.d_2.O(false, policy)
                composer.i0(focusHolder)
            }
            val focusState = focusHolder as x0.U_2
            composer.r(false)
            val isInputFocused = focusState.h() as Boolean
            val setIsInputFocused = focusState.a()
            composer.Y(-2068863661)
            var emailHolder = composer.O()
            if (emailHolder === empty) {
                emailHolder = x0.d_2.O(x1.B_2(null, 0L, 7), policy)
                composer.i0(emailHolder)
            }
            val emailState = emailHolder as x0.U_2
            composer.r(false)
            val email = emailState.h() as x1.B_2
            val setEmail = emailState.a()
            // The touched flag gates both error flags, so a fresh form shows no errors even though
            // both fields start empty.
            val emailText = email.a.a
            // Errors only show once the fields have been touched.
            val isEmailError = (emailText.length == 0 || !Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) && fieldTouched.value as Boolean
            composer.Y(-2068857325)
            var confirmationHolder = composer.O()
            if (confirmationHolder === empty) {
                confirmationHolder = x0.d_2.O(x1.B_2(null, 0L, 7), policy)
                composer.i0(confirmationHolder)
            }
            val confirmationState = confirmationHolder as x0.U_2
            composer.r(false)
            val confirmation = confirmationState.h() as x1.B_2
            val setConfirmation = confirmationState.a()
            // The confirmation is checked only for length: "1234" (4 characters) is an error once
            // touched, while any 5-character text passes, and it is not compared with the email
            // here.
            val isConfirmationError = confirmation.a.a.length < 5 && fieldTouched.value as Boolean
            composer.Y(-2068850432)
            // All three comparisons run on every pass because or does not short-circuit. If any of
            // context, email or confirmation differs from the last pass, the task is rebuilt so
            // that it holds the current values rather than stale ones.
            val inputsChanged = composer.i(context) or composer.g(email) or composer.g(confirmation)
            var submitHolder = composer.O()
            if (inputsChanged || submitHolder === empty) {
                submitHolder = SubmitEmailTask(context, email, confirmation, null)
                composer.i0(submitHolder)
            }
            val onConfirmClick = submitHolder as Function1<*, *>
            composer.r(false)
            // The submit callback is passed on to rememberSubmit, and the request state it returns
            // is handed to the content below.
            val requestState = RequestStates.rememberSubmit(null, null, null, onConfirmClick, composer, 0, 15)
            val focusManager = composer.l(j1.m0_2.g) as O0.h_2
            val keyboardController = composer.l(j1.m0_2.n) as j1.R0_2
            t0.m3_2.a(null,
                F0.f_2.d(-410911748, ToolbarContent(context, 6), composer), null, null, null, 0, 0L, 0L, null,
                F0.f_2.d(-1001785273,
                    EmailFormContent(requestState, context, focusManager, setEmail, email, isEmailError, keyboardController, storefrontScope,
                        router, isInputFocused, setConfirmation, confirmation, isConfirmationError, setIsInputFocused, fieldTouched, theme),
                    composer
                ), composer, 805306416, 509)
        }
        val scope = composer.v()
        if (scope != null) {
            // The restart is given the original changed flags and the same context, so a later
            // recomposition of this scope calls the function again with the same arguments.
            scope.d = ScreenRestart(context, changed, 19)
        }
    }
}
