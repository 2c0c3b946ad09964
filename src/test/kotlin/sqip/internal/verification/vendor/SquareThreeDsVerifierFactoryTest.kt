/*
 * Checks that each get on the factory builds a new verifier by calling its providers again: the
 * shared service, client and dispatcher providers hand both verifiers the same objects.
 */
package sqip.internal.verification.vendor

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import sqip.internal.DelayedExecutor
import sqip.internal.verification.server.SquareThreeDsClient
import sqip.internal.verification.vendor.albedor.AlbedorThreeDS2ServiceAdapter

class SquareThreeDsVerifierFactoryTest {

  @Test
  fun everyGetBuildsANewVerifierFromTheProviders() {
    val service = AlbedorThreeDS2ServiceAdapter()
    val client = SquareThreeDsClient()
    val factory = SquareThreeDsVerifier_Factory.create(Provider { service }, Provider { VerifierEventLogger() },
        Provider { client }, Provider { DelayedExecutor() }, Provider { Dispatchers.Unconfined })
    val first = factory.get()
    val second = factory.get()
    assertNotSame(first, second)
    // The logger provider makes a new VerifierEventLogger on every call, so distinct loggers show
    // that get calls the providers each time rather than keeping the first verifier's objects.
    assertNotSame(first.eventLogger, second.eventLogger)
    assertSame(service, first.threeDs2Service)
    assertSame(client, second.networkClient)
    assertSame(Dispatchers.Unconfined, first.backgroundDispatcher)
  }
}
