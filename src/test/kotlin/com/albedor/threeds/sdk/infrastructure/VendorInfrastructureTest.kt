/*
 * Runs under Robolectric against the SDK's internal helpers. It checks in-place array reversal and
 * a round function driven by four tables. It checks a lookup that merges answers from several
 * delegates and fails when none gives a valid one. It also checks the bindings that a module
 * registers for the application context and the lookups that must fail.
 */
package com.albedor.threeds.sdk.infrastructure

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VendorInfrastructureTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun reversesArraysAndRunsTheRoundFunctionOverTheTables() {
    // The cases are an odd length, an even length and an empty array; the empty one must stay
    // empty without error.
    for ((array, reversed) in listOf(intArrayOf(1, 2, 3) to intArrayOf(3, 2, 1),
        intArrayOf(1, 2, 3, 4) to intArrayOf(4, 3, 2, 1), intArrayOf() to intArrayOf())) {
      // The array is reversed in place; the return value is ignored.
      InvalidInputException.ThreeDS2ServiceInstance(array)
      assertArrayEquals(reversed, array)
    }

    // A fresh instance is installed, so the tables hold only what the next line writes.
    apiKey.valueOf = apiKey()
    val tables = apiKey.valueOf.ThreeDS2Service
    // All four tables of 256 entries are filled; the Int arithmetic wraps on overflow.
    for (table in 0..3) for (entry in 0..255) tables[table][entry] = (table + 1) * 0x01000193 * (entry + 7)
    // The input's bytes index the tables from high to low: 0xA1 into table 0, 0x02 into table 1,
    // 0xF3 into table 2 and 0x04 into table 3. Their entries are combined by add, xor, then add.
    val expected = ((tables[0][0xA1] + tables[1][0x02]) xor tables[2][0xF3]) + tables[3][0x04]
    // 0xA102F304 is too large for Int, so the literal is a Long; toInt keeps the same bits as a
    // negative Int.
    assertEquals(expected, InvalidInputException.ThreeDS2ServiceInstance(0xA102F304.toInt()))
  }

  @Test
  fun protocolErrorEventMergesWhatItsDelegatesAnswer() {
    val valid = setCornerRadius(true)
    val throwing = completed { _, _ -> throw setOverScrollMode("down") }
    // The first delegate throws, yet get returns the second delegate's valid result as the very
    // same object.
    assertSame(valid, ProtocolErrorEvent(listOf(throwing, completed { _, _ -> valid })).get("host", "cert"))

    // The three failing cases are: every delegate throws, there are no delegates, and the only
    // answer is not valid.
    for (delegates in listOf(listOf(throwing, throwing), emptyList(),
        listOf(completed { _, _ -> setCornerRadius(false) }))) {
      // Each failing case must end in the setOverScrollMode exception, and its message must name
      // the host.
      val error = assertThrows(setOverScrollMode::class.java) { ProtocolErrorEvent(delegates).get("host", "cert") }
      assertTrue(error.message!!.contains("host"))
    }
  }

  @Test
  fun moduleRegistersItsBindings() {
    val service = SDKAlreadyInitializedException.ThreeDS2Service.values(context)
    assertEquals(ChallengeParameters::class.java, SDKAlreadyInitializedException(service).ThreeDS2ServiceInstance())

    // Each of these three bindings yields an object holding the application context passed in.
    assertSame(context, doChallenge.get(setChildIndicator::class.java).context)
    assertSame(context, doChallenge.get(ju::class.java).context)
    assertSame(context, doChallenge.get(ChallengeStatusReceiver::class.java).context)
    // checked must share the registered setRemoteViewsAdapter instance, and a second lookup must
    // return the same checked object.
    val checked = doChallenge.get(setChecked::class.java)
    assertSame(doChallenge.get(setRemoteViewsAdapter::class.java), checked.remoteViewsAdapter)
    assertSame(checked, doChallenge.get(setChecked::class.java))
    // For these types the test only requires an instance of the requested class.
    for (plain in listOf(hw::class.java, hr::class.java, setText::class.java, setMaxWidth::class.java,
        setHeadingTextFontSize::class.java, setMotionEventSplittingEnabled::class.java,
        setSmoothScrollbarEnabled::class.java)) {
      assertTrue(plain.isInstance(doChallenge.get(plain)))
    }
  }

  @Test
  fun lookupsThatNeedAHiddenClassFail() {
    // Only the constructor's effect is needed here; the instance is discarded before the lookups.
    SDKAlreadyInitializedException(SDKAlreadyInitializedException.ThreeDS2Service.values(context))
    for (hidden in listOf(setButtonTintList::class.java, setButtonIcon::class.java,
        setIndicatorBoundsRelative::class.java, setOnChildClickListener::class.java, hf::class.java)) {
      // Each of these lookups must throw a NullPointerException whose message mentions
      // runtimeError.values.
      val error = assertThrows(NullPointerException::class.java) { doChallenge.get(hidden) }
      assertTrue(error.message!!.contains("runtimeError.values"))
    }
    // Passing a null class must throw UnsupportedOperationException, not return null.
    val error = assertThrows(UnsupportedOperationException::class.java) { doChallenge.get<Any>(null) }
    assertTrue(error.message!!.contains("hidden class"))
  }
}
