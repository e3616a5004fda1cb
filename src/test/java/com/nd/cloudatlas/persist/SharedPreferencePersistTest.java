/*
 * Tests SharedPreferencePersist through IPersist. Every slot is written through one instance and
 * read through another on the same application, which shows the values reach shared storage rather
 * than staying in the object. It checks that each delete clears only its own slot, that reset
 * clears all seven, and that saving null removes a stored value.
 */
package com.nd.cloudatlas.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencePersistTest {

    /**
     * Two instances over the same application; all writes go through mPersist and all reads
     * through mOther.
     */
    private final IPersist mPersist = new SharedPreferencePersist(RuntimeEnvironment.getApplication());
    private final IPersist mOther = new SharedPreferencePersist(RuntimeEnvironment.getApplication());

    private void saveAll() {
        mPersist.saveSdkVersion("ver");
        mPersist.saveCurrentData("current");
        mPersist.savePendingData("pending");
        mPersist.saveSendingData("sending");
        mPersist.saveCurrentEnv("env");
        mPersist.saveServeConfig("serve");
        mPersist.saveVTrackConfig("vtrack");
    }

    /**
     * Joins the seven reads with commas in a fixed order, so a missing value shows up as the text
     * "null" in its position.
     */
    private String queryAll() {
        return mOther.querySdkVersion() + "," + mOther.queryCurrentData() + "," + mOther.queryPendingData()
                + "," + mOther.querySendingData() + "," + mOther.queryCurrentEnv() + ","
                + mOther.queryServeConfig() + "," + mOther.queryVTrackConfig();
    }

    @Test
    public void savesReadsBackAndDeletesEachKind() {
        saveAll();
        assertEquals("ver,current,pending,sending,env,serve,vtrack", queryAll());
        // Deletes run one at a time while the version stays set, which shows that no delete
        // touches any other slot.
        mPersist.deleteCurrentData();
        assertEquals("ver,null,pending,sending,env,serve,vtrack", queryAll());
        mPersist.deletePendingData();
        assertEquals("ver,null,null,sending,env,serve,vtrack", queryAll());
        mPersist.deleteSendingData();
        assertEquals("ver,null,null,null,env,serve,vtrack", queryAll());
        mPersist.deleteCurrentEnv();
        assertEquals("ver,null,null,null,null,serve,vtrack", queryAll());
        mPersist.deleteServeConfig();
        assertEquals("ver,null,null,null,null,null,vtrack", queryAll());
        mPersist.deleteVTrackConfig();
        assertEquals("ver,null,null,null,null,null,null", queryAll());
    }

    @Test
    public void resetClearsEveryKeyAndSavingNullRemoves() {
        saveAll();
        mPersist.reset();
        assertEquals("null,null,null,null,null,null,null", queryAll());
        mPersist.saveCurrentData("current");
        mPersist.saveCurrentData(null);
        assertNull(mOther.queryCurrentData());
    }
}
