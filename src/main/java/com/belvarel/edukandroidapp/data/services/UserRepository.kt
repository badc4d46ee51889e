/*
 * Coordinates account operations for the signed-in user against the remote data source and keeps
 * the local session in step. Login, sign-up and current-user loads zip the server response with
 * the category list, so subscription category ids become Category objects before anything is
 * stored. Successful logins go through saveSession, which writes user, token and last email to
 * sessionManager. Interest edits change the stored user first, then call the server and reload the
 * user when the request ends. Failed responses become typed exceptions through ErrorParser
 * mappings, with HttpException as the fallback.
 */
package com.belvarel.edukandroidapp.data.services

import android.annotation.SuppressLint
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.analytics.AnalyticsManager
import com.belvarel.edukandroidapp.data.datasources.remote.ChangeInterestBody
import com.belvarel.edukandroidapp.data.datasources.remote.ChangePasswordBody
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorMapping
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorParser
import com.belvarel.edukandroidapp.data.datasources.remote.FacebookLoginRequestBody
import com.belvarel.edukandroidapp.data.datasources.remote.InterestCategoryList
import com.belvarel.edukandroidapp.data.datasources.remote.InterestSubcategoryList
import com.belvarel.edukandroidapp.data.datasources.remote.LoginRequestBody
import com.belvarel.edukandroidapp.data.datasources.remote.LogoutBody
import com.belvarel.edukandroidapp.data.datasources.remote.OnboardingCompletedAtBody
import com.belvarel.edukandroidapp.data.datasources.remote.ResetPasswordBody
import com.belvarel.edukandroidapp.data.datasources.remote.SignUpRequestBody
import com.belvarel.edukandroidapp.data.datasources.remote.UserRemoteDataSource
import com.belvarel.edukandroidapp.data.datasources.remote.UserResponseBody
import com.belvarel.edukandroidapp.data.models.Category
import com.belvarel.edukandroidapp.data.models.EntrepreneurJourneyBannerStatus
import com.belvarel.edukandroidapp.data.models.User
import com.belvarel.edukandroidapp.data.models.UserPreference
import com.belvarel.edukandroidapp.data.models.entities.Clearable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.Date

/**
 * The attribution store's load result is sent with Facebook login and sign-up requests.
 */
open class UserRepository(
    internal val analyticsTracker: AnalyticsManager,
    internal val userRemoteDataSource: UserRemoteDataSource,
    internal val sessionManager: SessionManager,
    internal val facebookSessionManager: FacebookLogoutHelper,
    private val localDataSourcesManager: Clearable,
    private val categoryService: CategoryService,
    private val offlineService: OfflineCourseService,
    private val attributionService: AttributionStore
) {

    /**
     * Zip waits for both the login response and the category list, so an error from either source
     * fails the whole login. The session is saved inside flatMap as a side effect before the same
     * body is emitted.
     */
    fun loginWithFacebook(accessToken: String): Observable<UserResponseBody> {
        return Observable.zip(
            userRemoteDataSource.loginWithFacebook(FacebookLoginRequestBody(accessToken, attributionService.load())),
            categoryService.categories,
            BiFunction<UserResponseBody, List<Category>, UserResponseBody> { userResponseBody, categories ->
                if (userResponseBody != null) {
                    setSubscriptionCategories(userResponseBody.user, categories)
                }
                userResponseBody
            })
            .flatMap {
                saveSession(it)
                Observable.just(it)
            }
    }

    /**
     * Replaces the subscription's categories with those whose id matches one of its categoryIds.
     * Ids are converted with toInt(), and ids with no match are dropped. Example: ids 3 and 7
     * against categories 3 and 5 give [category 3]. A null subscription or null categories leaves
     * the user unchanged, and null categoryIds give an empty list.
     */
    internal fun setSubscriptionCategories(user: User, categories: List<Category>?) {
        if (user.subscription != null && categories != null) {
            user.subscription?.categories = user.subscription?.categoryIds?.map { categoryId  -> categories.find { category -> category.id == categoryId.toInt() }}?.filterNotNull() ?: listOf()
        }
    }

    fun getLastLoggedInUserEmail(): String? {
        return sessionManager.lastLoggedInUserEmail
    }

    /**
     * An unsuccessful response has no body, so the category step is skipped and
     * LoginResponseMapper, which receives this repository, handles the raw Response.
     */
    fun loginWithEmail(email: String, password: String): Observable<UserResponseBody> {
        return Observable.zip(
            userRemoteDataSource.loginWithEmail(LoginRequestBody(email, password)),
            categoryService.categories,
            BiFunction<Response<UserResponseBody>, List<Category>, Response<UserResponseBody>> { response, categories ->
                response.body()?.let { setSubscriptionCategories(it.user, categories) }
                response
            })
            .flatMap(LoginResponseMapper(this))
    }

    fun logout() {
        val access_token = sessionManager.getAccessToken()

        // The token is read before clearSession, so the logout request still carries it. The
        // request is fire-and-forget on the io scheduler, and its errors are swallowed by the
        // empty handler.
        if (access_token != null) {
            userRemoteDataSource.registerLogout(LogoutBody(access_token))
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
        }

        // Runs right away without waiting for the server logout call.
        sessionManager.clearSession()
    }

    /**
     * Emits only the user on success, while the token and email are still stored through
     * saveSession.
     */
    fun signUp(
        name: String,
        email: String,
        emailConfirmation: String,
        password: String,
        phoneNumber: String?
    ): Observable<User> {
        return Observable.zip(
            userRemoteDataSource
                .signUp(SignUpRequestBody(name, email, emailConfirmation, password, phoneNumber, attributionService.load())),
            categoryService.categories,
            BiFunction<Response<UserResponseBody>, List<Category>, Response<UserResponseBody>> { response, categories ->
                response.body()?.let { setSubscriptionCategories(it.user, categories) }
                response
            })
            .flatMap { response ->
                val body = response.body()
                // A non-2xx status or a missing body is turned into a typed error by
                // parseLoginError.
                if (!response.isSuccessful || body == null) {
                    return@flatMap Observable.error<User>(parseLoginError(response))
                }
                saveSession(body)
                Observable.just(body.user)
            }
    }

    open fun addCategoryInterest(id: Int): Observable<Boolean> {
        // Throws NullPointerException at call time, before any Observable exists, if no user is
        // stored.
        val user = sessionManager.getStoredUser()!!
        user.categoryInterestIds.add(id)

        return userRemoteDataSource.addCategoryToInterests(ChangeInterestBody(id))
            .flatMap {
                when (it.code()) {
                    // The server signals success with 202 here. Any other code makes error() throw
                    // IllegalStateException inside flatMap, and it reaches subscribers as onError.
                    202 -> Observable.just(true)
                    else -> error("Unexpected add category interest behavior")
                }
            }
            .doOnTerminate {
                // Runs on both success and error. loadCurrentUser subscribes itself, so the
                // refresh happens even though its result is discarded.
                loadCurrentUser()
            }
    }

    /**
     * Same flow as adding a category interest, but success is signalled by 204.
     */
    open fun removeCategoryInterest(id: Int): Observable<Boolean> {
        val user = sessionManager.getStoredUser()!!
        user.categoryInterestIds.remove(id)

        return userRemoteDataSource.removeCategoryFromInterests(id)
            .flatMap {
                when (it.code()) {
                    204 -> Observable.just(true)
                    else -> error("Unexpected remove category interest behavior")
                }
            }
            .doOnTerminate {
                loadCurrentUser()
            }
    }

    /**
     * Mirrors addCategoryInterest for subcategories, with success on 202.
     */
    open fun addSubcategoryInterest(id: Int): Observable<Boolean> {
        val user = sessionManager.getStoredUser()!!
        user.subcategoryInterestIds.add(id)

        return userRemoteDataSource.addSubcategoryToInterests(ChangeInterestBody(id))
            .flatMap {
                when (it.code()) {
                    202 -> Observable.just(true)
                    else -> error("Unexpected add subcategory interest behavior")
                }
            }
            .doOnTerminate {
                loadCurrentUser()
            }
    }

    /**
     * Mirrors removeCategoryInterest for subcategories, with success on 204.
     */
    open fun removeSubcategoryInterest(id: Int): Observable<Boolean> {
        val user = sessionManager.getStoredUser()!!
        user.subcategoryInterestIds.remove(id)

        return userRemoteDataSource.removeSubcategoryFromInterests(id)
            .flatMap {
                when (it.code()) {
                    204 -> Observable.just(true)
                    else -> error("Unexpected remove subcategory interest behavior")
                }
            }
            .doOnTerminate {
                loadCurrentUser()
            }
    }

    open fun saveSubcategoryInterests(subcategoryIds: List<Int>): Observable<Boolean> {
        val user = sessionManager.getStoredUser()!!
        // clear followed by addAll replaces the list outright, so an empty argument leaves no
        // subcategory interests.
        user.subcategoryInterestIds.clear()
        user.subcategoryInterestIds.addAll(subcategoryIds)
        // Persisted before the request, so the local list shows the new selection even if the
        // server rejects it, until the reload on termination overwrites it.
        sessionManager.saveUser(user)

        return userRemoteDataSource.saveInterestSubcategories(InterestSubcategoryList(subcategoryIds))
            .flatMap {
                when (it.code()) {
                    202 -> Observable.just(true)
                    else -> error("Unexpected save subcategory interests behavior")
                }
            }
            .doOnTerminate {
                loadCurrentUser()
            }
    }

    /**
     * Same replace-persist-send-reload sequence as saveSubcategoryInterests, applied to category
     * ids.
     */
    open fun saveCategoryInterests(categoryIds: List<Int>): Observable<Boolean> {
        val user = sessionManager.getStoredUser()!!
        user.categoryInterestIds.clear()
        user.categoryInterestIds.addAll(categoryIds)
        sessionManager.saveUser(user)

        return userRemoteDataSource.saveInterestCategories(InterestCategoryList(categoryIds))
            .flatMap {
                when (it.code()) {
                    202 -> Observable.just(true)
                    else -> error("Unexpected save category interests behavior")
                }
            }
            .doOnTerminate {
                loadCurrentUser()
            }
    }

    @SuppressLint("CheckResult")
    fun clearFacebookSession() {
        // The Facebook logout runs on the caller's thread. Only the local data and offline-cache
        // clearing below moves to the io scheduler.
        facebookSessionManager.logOut()
        // Failures in either clear step are logged through Timber and never reach the caller.
        // sessionManager is not touched here.
        Single.fromCallable {
            localDataSourcesManager.clear()
            offlineService.resetCache()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    /**
     * EmailCheckMapper decides what each search response becomes.
     */
    fun searchEmail(email: String): Observable<Any> {
        return userRemoteDataSource.searchEmail(email)
            .flatMap(EmailCheckMapper)
    }

    fun changePassword(email: String, token: String, password: String, passwordConfirmation: String): Observable<Any> {
        return userRemoteDataSource.changePassword(
                ChangePasswordBody(email, token, password, passwordConfirmation))
                .flatMap {
                    // Only 200 counts as success. Other codes are mapped to reset-password
                    // exceptions by parseResetPasswordError.
                    when (it.code()) {
                        200 -> Observable.just(true)
                        else -> Observable.error<Boolean>(parseResetPasswordError(it))
                    }
                }
    }

    /**
     * Returns the raw Response, so the caller must check the status itself.
     */
    fun requestPasswordReset(email: String): Observable<Response<Any>> {
        return userRemoteDataSource.resetPassword(ResetPasswordBody(email))
    }

    /**
     * The zip and flatMap run on the io scheduler. The returned Observable is the same chain that
     * was already subscribed in apply, so a caller's own subscription subscribes to the zip again.
     */
    open fun loadCurrentUser(): Observable<User> {
        return Observable.zip(
            userRemoteDataSource.me(),
            categoryService.categories,
            BiFunction<User, List<Category>, User> { user, categories ->
                if (user != null) {
                    setSubscriptionCategories(user, categories)
                }
                user
            })
            .subscribeOn(Schedulers.io())
            .flatMap {
                // The offline cache is reset before the fresh user is stored, on every successful
                // load.
                offlineService.resetCache()
                sessionManager.saveUser(it)
                Observable.just(it)
            }
            // Subscribed here so the stored user is refreshed even when the caller ignores the result
            .apply { subscribe( { Timber.d("user loaded") }, { Timber.e(it)} )}
    }

    fun markBannerShown(): Completable {
        return Completable.fromCallable {
            // The local flag is cleared before the server update and stays cleared even if that
            // update fails.
            sessionManager.shouldDisplayEntrepreneurSurveyBanner = false
        }
        .andThen(userRemoteDataSource.updateUserPreferences(UserPreference(EntrepreneurJourneyBannerStatus.SHOWN)))
    }

    /**
     * Emits the inverse of the server's shouldShowEntrepreneurSurveyBanner. Any error anywhere in
     * the chain, including the local read, turns into a single false.
     */
    fun isSessionValid(): Observable<Boolean> {
        return Observable.fromCallable {
            sessionManager.shouldDisplayEntrepreneurSurveyBanner
        }
        .flatMap {
            userRemoteDataSource.userPreferences()
                    .flatMap {
                        Observable.just(!it.shouldShowEntrepreneurSurveyBanner)
                    }
        }
        .doOnNext {
            // Stores the server's value back locally. Example: the server says show=true, so false
            // is emitted and the flag becomes true.
            sessionManager.shouldDisplayEntrepreneurSurveyBanner = !it
        }
        .onErrorResumeNext(Observable.just(false))
    }

    /**
     * Only 204 succeeds. Other codes throw IllegalStateException inside flatMap.
     */
    fun saveOnboardingCompletedAt(completionTime: Date): Observable<Boolean> {
        return userRemoteDataSource.saveOnboardingCompletedAt(OnboardingCompletedAtBody(completionTime))
                .flatMap {
                    when (it.code()) {
                        204 -> Observable.just(true)
                        else -> error("Unexpected save onboarding completion timestamp behavior")
                    }
                }
    }

    /**
     * Sets the analytics user and stores the user, then the token, then the user's email as the
     * last logged-in email.
     */
    internal fun saveSession(it: UserResponseBody) {
        analyticsTracker.setUser(it.user)
        sessionManager.saveUser(it.user)
        sessionManager.setAccessToken(it.accessToken)
        sessionManager.lastLoggedInUserEmail = it.user.email
    }

    /**
     * Maps known sign-up field errors, such as an email already taken or an invalid phone, to
     * their exception classes. When processError yields null, an HttpException built from the
     * response is returned instead.
     */
    internal fun parseLoginError(response: Response<UserResponseBody>): Throwable {
        return ErrorParser().processError(
            response.errorBody(),
            listOf(
                ErrorMapping("email", "has already been taken", EmailAlreadyInUseException::class.java),
                ErrorMapping("email", "is invalid", InvalidEmailException::class.java),
                ErrorMapping("phone", "is invalid", InvalidPhoneException::class.java)
            )
        ) ?: HttpException(response)
    }

    /**
     * Same pattern for password changes: a confirmation mismatch, a bad token or an unknown email
     * each get their own exception, and anything else becomes HttpException.
     */
    internal fun parseResetPasswordError(response: Response<Any>): Throwable {
        return ErrorParser().processError(
                response.errorBody(),
                listOf(
                        ErrorMapping("email_confirmation", "doesn't match Email", TokenAndEmailDontMatch::class.java),
                        ErrorMapping("token", "is invalid", InvalidTokenException::class.java),
                        ErrorMapping("email", "not found", EmailNotFoundException::class.java)
                )
        ) ?: HttpException(response)
    }

}
