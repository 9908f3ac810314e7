package com.torletec.rdlibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.torletec.rdlibrary.request.CustOpts;
import com.torletec.rdlibrary.request.Demo;
import com.torletec.rdlibrary.request.MatchingStrategy;
import com.torletec.rdlibrary.request.Opts;
import com.torletec.rdlibrary.request.Param;
import com.torletec.rdlibrary.request.PidOptions;
import com.torletec.rdlibrary.response.PidData;
import com.torletec.rdlibrary.response.Resp;

import java.io.StringReader;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;
import org.simpleframework.xml.stream.Verbosity;

public class ECSBioCaptureActivity extends Activity {

    // Switches the activity to its alternate code paths.
    public static boolean bypassChecks = false;

    // Decoded string table, referenced by index.
    private static final String[] STRINGS;

    private static int DEVICE_CAPTURE_REQUEST_CODE = 1;
    private static int FACE_CAPTURE_REQUEST_CODE = 3;
    private static int RESULT_ERROR = -999;

    static {
        String[] table = new String[102];
        int index = 0;

        // Each packed block holds chunks; the char after a chunk gives the next chunk's length.
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0004';
        int position = -1;
        while (true) {
            int start = position + 1;
            table[index++] = decodeChars(toChars(packed.substring(start, start + chunkLength)));
            position = start + chunkLength;
            if (position >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(position);
        }

        packed = "";
        packedLength = "".length();
        chunkLength = '\u0002';
        position = -1;
        while (true) {
            int start = position + 1;
            table[index++] = decodeChars(toChars(packed.substring(start, start + chunkLength)));
            position = start + chunkLength;
            if (position >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(position);
        }

        STRINGS = table;
    }

    private String operation = "";
    private String deviceType = "";
    private String bCount = "";
    private String bType = "";
    private String format = "";
    private String pidVer = STRINGS[93];
    private String kycVer = STRINGS[17];
    private String timeOut = STRINGS[41];
    private String posh = STRINGS[7];
    private String uidaiEnvironment = "";

    private String otp = null;
    private String demoXml = null;
    private boolean lockRecord = true;
    private boolean demoEnabled = true;
    private boolean fingerRequired = true;
    private List<Param> custOpts = null;


    private boolean isfaceAuth = false;

    private String txnId = null;
    private String language = null;
    private String packageName = null;
    private String wadh = null;
    private boolean debugEnabled = false;

    public ECSBioCaptureActivity() {
        if (bypassChecks) {
            MatchingStrategy.constructionCount++;
        }
    }

    private static String decodeChars(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 61;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 33;
                    break;
                case 3:
                    key = 125;
                    break;
                case 4:
                    key = 2;
                    break;
                case 5:
                    key = 50;
                    break;
                default:
                    key = 92;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x5c;
        }
        return chars;
    }

    static boolean isFaceAuth(ECSBioCaptureActivity activity) {
        return activity.isfaceAuth;
    }

    static void startFaceCapture(ECSBioCaptureActivity activity) {
        activity.startCaptureFace();
    }

    static void startDeviceCapture(ECSBioCaptureActivity activity) {
        activity.startCapture();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        if (bypassChecks) {
            return;
        }
        if (extras != null) {
            if (extras.containsKey(STRINGS[10])) {
                operation = (String) extras.getSerializable(STRINGS[52]);
            }
            if (extras.containsKey(STRINGS[62])) {
                deviceType = (String) extras.getSerializable(STRINGS[60]);
                isfaceAuth = deviceType.equals(STRINGS[11]);
            }
            if (extras.containsKey(STRINGS[77])) {
                bCount = (String) extras.getSerializable(STRINGS[74]);
            }
            if (extras.containsKey(STRINGS[29])) {
                bType = (String) extras.getSerializable(STRINGS[71]);
            }
            if (extras.containsKey(STRINGS[4])) {
                format = (String) extras.getSerializable(STRINGS[33]);
            }
            if (extras.containsKey(STRINGS[35])) {
                pidVer = (String) extras.getSerializable(STRINGS[85]);
            }
            if (extras.containsKey(STRINGS[86])) {
                kycVer = (String) extras.getSerializable(STRINGS[1]);
            }
            if (extras.containsKey(STRINGS[91])) {
                timeOut = (String) extras.getSerializable(STRINGS[94]);
            }
            if (extras.containsKey(STRINGS[36])) {
                posh = (String) extras.getSerializable(STRINGS[28]);
            }
            if (extras.containsKey(STRINGS[45])) {
                uidaiEnvironment = (String) extras.getSerializable(STRINGS[15]);
            }
            if (extras.containsKey(STRINGS[51])) {
                otp = (String) extras.getSerializable(STRINGS[46]);
            }
            if (extras.containsKey(STRINGS[8])) {
                demoXml = (String) extras.getSerializable(STRINGS[66]);
            }
            if (extras.containsKey(STRINGS[27])) {
                lockRecord = (Boolean) extras.getSerializable(STRINGS[100]);
            }
            if (extras.containsKey(STRINGS[87])) {
                demoEnabled = (Boolean) extras.getSerializable(STRINGS[44]);
            }
            if (extras.containsKey(STRINGS[49])) {
                fingerRequired = (Boolean) extras.getSerializable(STRINGS[69]);
            }
            if (extras.containsKey(STRINGS[57])) {
                custOpts = (List<Param>) extras.getSerializable(STRINGS[3]);
            }
            if (extras.containsKey(STRINGS[95])) {
                language = (String) extras.getSerializable(STRINGS[12]);
            } else {
                language = STRINGS[40];
            }
            if (extras.containsKey(STRINGS[75])) {
                packageName = extras.getString(STRINGS[50]);
            }
            if (extras.containsKey(STRINGS[88])) {
                wadh = extras.getString(STRINGS[0]);
            }
            if (extras.containsKey(STRINGS[2])) {
                debugEnabled = extras.getBoolean(STRINGS[25]);
            }
        }
        CaptureThread captureActivityThread = new CaptureThread(this);
        captureActivityThread.start();
    }


    private byte[] getKycWadh(String versionKyc, boolean faceWadh, boolean iris, boolean otpWadh, boolean name, boolean dateOfBirth, boolean lock, boolean demoEnabled, boolean biometricsRequired) throws Exception {
        boolean bypass = bypassChecks;
        String sourceString = "";
        if (!bypass) {
            if (faceWadh) {
                sourceString += "";
            }
            if (iris) {
                sourceString += "";
            }
            if (otpWadh) {
                sourceString += "";
            }
            if (name) {
                sourceString += "";
            }
            if (sourceString.isEmpty()) {
                throw new Exception(STRINGS[38]);
            }
            if (!dateOfBirth) {
                throw new Exception(STRINGS[83]);
            }
        } else if (!faceWadh) {
            throw new Exception(STRINGS[83]);
        }

        sourceString = versionKyc + sourceString;
        if (!bypass) {
            sourceString += dateOfBirth ? "" : "";
        }
        sourceString += lock ? "" : "";
        sourceString += demoEnabled ? "" : "";
        sourceString += biometricsRequired ? "" : "";

        MessageDigest digest = MessageDigest.getInstance(STRINGS[68]);
        digest.reset();
        return digest.digest(sourceString.getBytes());
    }

    private String getXMLNoFormatting(Object dataObject)
            throws Exception {
        StringWriter writer = new StringWriter();
        Format format = new Format(0, Verbosity.LOW);
        Serializer serializer = new Persister(format);
        try {
            serializer.write(dataObject, writer);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        return writer.toString();
    }

    private Object parseXML(Class<?> aClass, String xmlStr) throws Exception {
        return new Persister().read(aClass, new StringReader(xmlStr), false);
    }

    private void returnErrorMessage(String error) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(STRINGS[63], error);
        returnIntent.putExtras(bundle);
        setResult(RESULT_ERROR, returnIntent);
        finish();
    }

    private void startCapture() {
        String intentType;
        String resultCode;
        boolean irisCapture = true;
        boolean otpCapture;

        Opts o = new Opts();
        boolean fingerDevice = deviceType.equals("");
        if (!bypassChecks && fingerDevice) {
            o.setfCount(bCount);
            o.setfType(bType);
            resultCode = STRINGS[53];
            intentType = STRINGS[92];
            otpCapture = true;
            irisCapture = false;
        } else {
            if (!fingerDevice) {
                returnErrorMessage(STRINGS[9]);
                return;
            }
            o.setiCount(bCount);
            o.setiType(bType);
            resultCode = STRINGS[76];
            intentType = STRINGS[39];
            if (bypassChecks) {
                returnErrorMessage(STRINGS[9]);
                return;
            }
            otpCapture = true;
        }
        Intent intent = new Intent(intentType);
        int size = 0;
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos.size() > 0) {
            size = 1;
        }
        if (size == 0) {
            returnErrorMessage(resultCode + STRINGS[64]);
            return;
        }
        o.setFormat(format);
        o.setPidVer(pidVer);
        o.setTimeout(timeOut);
        o.setPosh(posh);
        o.setEnv(uidaiEnvironment);

        if (otp != null) {
            o.setOtp(otp);
        }
        if (operation.equals("")) {
            if (wadh == null) {
                try {
                    wadh = Base64.encodeToString(getKycWadh(kycVer, !irisCapture, irisCapture, otp != null && otpCapture, false, true, lockRecord, demoEnabled, fingerRequired),
                            Base64.NO_WRAP);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            o.setWadh(wadh);
        }

        CustOpts cuo = new CustOpts();
        cuo.setParams(new ArrayList<Param>());

        if (custOpts != null) {
            for (Param par : custOpts)
                cuo.getParams().add(par);
        }
        Demo dem = null;
        if (demoXml != null && !demoXml.isEmpty()) {
            try {
                dem = (Demo) parseXML(Demo.class, demoXml);
            } catch (Exception e) {
                returnErrorMessage(STRINGS[16]);
                return;
            }
        }

        Demo d = dem != null ? dem : new Demo();
        PidOptions opt = new PidOptions();
        opt.setVer(STRINGS[96]);
        opt.setOpts(o);
        opt.setCustOpts(cuo);
        opt.setDemo(d);
        String XMLRequest;
        try {
            XMLRequest = getXMLNoFormatting(opt);
        } catch (Exception e) {
            returnErrorMessage(e.getMessage());
            return;
        }

        XMLRequest = XMLRequest.replace(STRINGS[43], STRINGS[70]).replace(STRINGS[90],
                STRINGS[101]);

        if (debugEnabled) {
            Log.e(STRINGS[82], STRINGS[98] + XMLRequest);
        }

        intent.putExtra(STRINGS[24], XMLRequest);
        try {
            if (packageName != null)
                intent.setPackage(packageName);
            startActivityForResult(intent, DEVICE_CAPTURE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            returnErrorMessage(STRINGS[5] + packageName
                    + STRINGS[54]);
        }
    }

    private void startCaptureFace() {
        int size = 0;
        Intent intent = new Intent(STRINGS[6]);
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos.size() > 0) {
            size = 1;
        }

        if (bypassChecks) {
            return;
        }
        if (size == 0) {
            returnErrorMessage(STRINGS[47]);
            return;
        }

        if (custOpts == null) {
            custOpts = new ArrayList<>();
        }
        boolean txnidavailable = false;
        if (custOpts != null) {
            for (Param param : custOpts) {
                if (param.getName().equals(STRINGS[13])) {
                    txnidavailable = true;
                    txnId = param.getValue();
                    break;
                }
            }
        }

        if (!txnidavailable) {
            txnId = UUID.randomUUID().toString();
            Param txnParam = new Param();
            txnParam.setName(STRINGS[31]);
            txnParam.setValue(txnId);
            custOpts.add(txnParam);
        }

        Param languageParam = new Param();
        languageParam.setName(STRINGS[73]);
        languageParam.setValue(language);
        custOpts.add(languageParam);

        Opts captureOptions = new Opts();
        captureOptions.setFormat(format);
        captureOptions.setPidVer(pidVer);
        captureOptions.setTimeout(timeOut);
        captureOptions.setPosh(posh);
        captureOptions.setpCount("");
        if (otp != null) {
            captureOptions.setOtp(otp);
        }
        if (operation.equals("")) {
            if (wadh == null) {
                try {
                    wadh = Base64.encodeToString(getKycWadh(kycVer, false, false, otp != null, true, true, lockRecord, demoEnabled, fingerRequired),
                            Base64.NO_WRAP);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            captureOptions.setWadh(wadh);
        }

        CustOpts customOptions = new CustOpts();
        customOptions.setParams(new ArrayList<Param>());

        if (custOpts != null) {
            for (Param param : custOpts)
                customOptions.getParams().add(param);
        }
        Demo demoOption = null;
        if (demoXml != null && !demoXml.isEmpty()) {
            try {
                demoOption = (Demo) parseXML(Demo.class, demoXml);
            } catch (Exception e) {
                returnErrorMessage(STRINGS[81]);
                return;
            }
        }

        Demo demoVar = demoOption != null ? demoOption : new Demo();
        PidOptions pidOptionsInfo = new PidOptions();
        pidOptionsInfo.setVer(STRINGS[26]);
        pidOptionsInfo.setEnv(uidaiEnvironment);
        pidOptionsInfo.setOpts(captureOptions);
        pidOptionsInfo.setCustOpts(customOptions);
        pidOptionsInfo.setDemo(demoVar);
        String XMLRequest;
        try {
            XMLRequest = getXMLNoFormatting(pidOptionsInfo);
        } catch (Exception e) {
            returnErrorMessage(e.getMessage());
            return;
        }
        XMLRequest = XMLRequest.replace(STRINGS[58], STRINGS[84]).replace(STRINGS[32], STRINGS[79]);

        if (debugEnabled) {
            Log.e(STRINGS[18], STRINGS[22] + XMLRequest);
        }

        intent.putExtra(STRINGS[67], XMLRequest);
        try {
            if (packageName != null)
                intent.setPackage(packageName);
            startActivityForResult(intent, FACE_CAPTURE_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            returnErrorMessage(STRINGS[72] + packageName + STRINGS[48]);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent Result) {
        super.onActivityResult(requestCode, resultCode, Result);
        if (!bypassChecks && resultCode != RESULT_OK) {
            returnErrorMessage(STRINGS[14] + resultCode);
            return;
        }

        try {
            if (!bypassChecks && requestCode == DEVICE_CAPTURE_REQUEST_CODE) {
                String pidXml = Result.getStringExtra(STRINGS[34]);
                if (pidXml == null) {
                    returnErrorMessage(STRINGS[30]);
                    return;
                }
                if (debugEnabled) {
                    Log.e(STRINGS[78], pidXml);
                }
                PidData pidData = (PidData) parseXML(PidData.class, pidXml);
                if (pidData.getResp() == null) {
                    returnErrorMessage(STRINGS[97]);
                    return;
                }
                if (!pidData.getResp().getErrCode().equals("")) {
                    returnErrorMessage(STRINGS[61]
                            + pidData.getResp().getErrInfo());
                    return;
                }

                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString(STRINGS[20], pidXml);
                bundle.putString(STRINGS[65], deviceType);
                returnIntent.putExtras(bundle);
                setResult(RESULT_OK, returnIntent);
                finish();
                return;
            }

            boolean faceResult = bypassChecks
                    ? resultCode == RESULT_OK
                    : requestCode == FACE_CAPTURE_REQUEST_CODE;
            if (faceResult) {

                String PidXML = Result.getStringExtra(STRINGS[42]);
                Object parsed = PidXML;
                if (!bypassChecks) {
                    if (PidXML == null) {
                        returnErrorMessage(STRINGS[89]);
                        return;
                    }
                    parsed = parseXML(PidData.class, PidXML);
                }
                PidData pidData = (PidData) parsed;
                Resp resp = pidData.getResp();
                if (resp == null) {
                    returnErrorMessage(STRINGS[56]);
                    return;
                }
                if (!resp.getErrCode().equals("")) {
                    returnErrorMessage(STRINGS[21]
                            + pidData.getResp().getErrInfo());
                    return;
                }

                if (pidData.getCustOpts() != null) {
                    if (pidData.getCustOpts().getParams() != null) {
                        for (Param param : pidData.getCustOpts().getParams()) {
                            if (param.getName().equals(STRINGS[59])) {
                                if (!param.getValue().equals(STRINGS[80])) {
                                    returnErrorMessage(STRINGS[55]);
                                    return;
                                }
                            }
                        }
                    }
                }

                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString(STRINGS[20], PidXML);
                bundle.putString(STRINGS[23], STRINGS[99]);
                returnIntent.putExtras(bundle);
                setResult(RESULT_OK, returnIntent);
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
            returnErrorMessage(e.getMessage());
        }
    }
}
