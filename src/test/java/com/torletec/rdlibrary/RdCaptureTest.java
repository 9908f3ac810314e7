/*
 * Checks two parts of the RD capture library without a device. RdServiceLookup matches installed
 * RD apps to a modality key. Pfa's match value depends on the static PidOptions.defaultsDisabled
 * switch. The capture and info activities are expected to fail with a LinkageError while they are
 * set up.
 */
package com.torletec.rdlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.torletec.cdslxsds.RdServiceApp;
import com.torletec.rdlibrary.request.Pfa;
import com.torletec.rdlibrary.request.PidOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simpleframework.xml.core.Persister;

import java.util.ArrayList;

import app.ekyc.capture.RdServiceLookup;

/**
 * The RD capture library: installed RD services are found by their capture action; the capture and
 * info screens cannot start, because the string tables they decode at class load were stripped from
 * the source (their packed strings are empty), and no decoder or value is put in their place.
 */
@RunWith(RobolectricTestRunner.class)
public class RdCaptureTest {

    @Test
    public void installedRdServicesAreFoundAndTheCaptureScreensCannotLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // Two fingerprint apps and one face app are installed; the test expects index 0 of the
        // result to be the first fingerprint app installed.
        new standin.devices.RdServiceApp("com.standin.fp.rdservice", "Stand-in FP RD", "fp").install(context);
        new standin.devices.RdServiceApp("com.standin.fp2.rdservice", "Stand-in FP RD 2", "fp").install(context);
        new standin.devices.RdServiceApp("in.gov.uidai.facerd", "AadhaarFaceRD", "face").install(context);

        // The key "BIO" selects fingerprint services and "FACE" selects face services; "IRIS"
        // finds nothing because no iris app is installed.
        ArrayList<?> fingerprint = RdServiceLookup.findInstalledServices(context, "BIO");
        assertEquals(2, fingerprint.size());
        assertEquals("Stand-in FP RD", ((RdServiceApp) fingerprint.get(0)).getAppName());
        ArrayList<?> face = RdServiceLookup.findInstalledServices(context, "FACE");
        assertEquals("in.gov.uidai.facerd", ((RdServiceApp) face.get(0)).getPackageName());
        assertTrue(RdServiceLookup.findInstalledServices(context, "IRIS").isEmpty());

        Intent capture = new Intent(context, ECSBioCaptureActivity.class).putExtra("OPERATION", "K")
                .putExtra("DEVICETYPE", "F").putExtra("BTYPE", "2").putExtra("UIDAIENVIRONMENT", "PP");
        // ExceptionInInitializerError and NoClassDefFoundError both extend LinkageError, so a
        // failure during class initialisation or a later failed load satisfies the assertion.
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(ECSBioCaptureActivity.class, capture).setup());
        assertThrows(LinkageError.class, () -> Robolectric.buildActivity(ECSBioInfoActivity.class).setup());
    }

    @Test
    public void aFullAddressWithoutMatchValueReadsAsNoneWhenDefaultsAreOff() throws Exception {
        // With only av set and defaults on, getMv reports 100.
        Pfa pfa = new Persister().read(Pfa.class, "<Pfa av=\"12 Main Road\"/>");
        assertEquals(100, (int) pfa.getMv());
        // The flag is static, so finally resets it; if it stayed on, getMv would change for any
        // later test in the same JVM.
        PidOptions.defaultsDisabled = true;
        try {
            assertNull(pfa.getMv());
        } finally {
            PidOptions.defaultsDisabled = false;
        }
    }
}
