package com.belvarel.edukandroidapp.base

import com.belvarel.eduk.apistub.EdukApiStub
import com.belvarel.edukandroidapp.data.SessionManager
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorMapping
import com.belvarel.edukandroidapp.data.datasources.remote.ErrorParser
import com.belvarel.edukandroidapp.data.datasources.remote.LoginRequestBody
import com.belvarel.edukandroidapp.data.datasources.remote.SignUpRequestBody
import com.belvarel.edukandroidapp.data.services.CacheManager
import com.belvarel.edukandroidapp.data.services.EmailAlreadyInUseException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Sign-up and log-in through the app's own UserRemoteDataSource, built as NetworkModule builds it, against the API
 * stand-in that the eduk.api.url setting points it at. (UserRepository stays out of the build: it needs
 * AnalyticsManager and OfflineCourseService, which do not compile yet.)
 */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLogInAgainstApiStubTest {
    private val stub = EdukApiStub.start()
    private val context = RuntimeEnvironment.getApplication()
    private val session = SessionManager(context, CacheManager(context))
    private val users = run {
        System.setProperty("eduk.api.url", stub.url)
        val network = NetworkModule(context)
        val client = network.createOkHttpClient(network.createAuthInterceptor(session))
        network.provideUserRemoteDataSource(network.createRetrofit(network.createConverterFactory(), client))
    }

    @After
    fun stop() {
        System.clearProperty("eduk.api.url")
        stub.stop()
    }

    private fun signUp(email: String) =
        users.signUp(SignUpRequestBody("Maria Souza", email, email, "segredo123", "11999990000", null)).blockingFirst()

    @Test
    fun signsUpOnceThenLogsInWithThePasswordAndReadsItsOwnProfile() {
        val created = signUp("maria@example.com")
        assertEquals(201, created.code())
        assertEquals("maria@example.com", created.body()!!.user.email)

        val again = signUp("Maria@example.com")
        assertEquals(422, again.code())
        val taken = ErrorParser().processError(again.errorBody(), listOf(
            ErrorMapping("email", ErrorParser.HAS_BEEN_TAKEN, EmailAlreadyInUseException::class.java)))
        assertTrue(taken is EmailAlreadyInUseException)

        assertEquals(403, users.loginWithEmail(LoginRequestBody("maria@example.com", "errada")).blockingFirst().code())
        assertEquals(401, (users.me().materialize().blockingFirst().error as HttpException).code())

        val login = users.loginWithEmail(LoginRequestBody("maria@example.com", "segredo123")).blockingFirst()
        assertEquals(200, login.code())
        session.setAccessToken(login.body()!!.accessToken)
        val me = users.me().blockingFirst()
        assertEquals(created.body()!!.user.id, me.id)
        assertEquals("Maria Souza", me.name)
    }
}
