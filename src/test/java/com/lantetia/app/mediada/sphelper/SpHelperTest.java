/*
 * Checks SpHelper under Robolectric: values set after init read back as set, a later set replaces
 * the earlier value, an absent key gives the supplied default, and a getter called before init
 * throws IllegalStateException.
 */
package com.lantetia.app.mediada.sphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    /**
     * Clears the static context after each test so that every test starts uninitialised; without
     * it, the throw asserted in absentKeyGivesDefAndGettersNeedInit would depend on which test ran
     * first.
     */
    @After
    public void forgetContext() {
        SpHelper.appContext = null;
    }

    @Test
    public void valuesReadBackAsSetAndAsSetAgain() {
        SpHelper.init(RuntimeEnvironment.getApplication());
        SpHelper.setBoolean("flag", true);
        SpHelper.setInteger("count", 7);
        // 1L << 40 is 1099511627776, beyond the int range, so this only reads back intact if it is
        // kept as a long.
        SpHelper.setLong("time", 1L << 40);
        assertTrue(SpHelper.getBoolean("flag", false));
        assertEquals(7, SpHelper.getInt("count", 0));
        assertEquals(1L << 40, SpHelper.getLong("time", 0L));

        // The new values differ from the first ones (-3 against 7, false against true), so a stale
        // read fails the assertions below.
        SpHelper.setInteger("count", -3);
        SpHelper.setBoolean("flag", false);
        assertEquals(-3, SpHelper.getInt("count", 0));
        assertFalse(SpHelper.getBoolean("flag", true));
    }

    @Test
    public void absentKeyGivesDefAndGettersNeedInit() {
        // No init has run in this test, and the reset after the previous test cleared any earlier
        // one.
        assertThrows(IllegalStateException.class, () -> SpHelper.getInt("count", 1));

        SpHelper.init(RuntimeEnvironment.getApplication());
        assertEquals(5, SpHelper.getInt("never", 5));
        assertTrue(SpHelper.getBoolean("never", true));
        assertEquals(9L, SpHelper.getLong("never", 9L));
    }
}
