package com.torletec.rdlibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.torletec.rdlibrary.response.DeviceDescription;
import com.torletec.rdlibrary.response.DeviceInfo;
import com.torletec.rdlibrary.response.RDService;
import com.google.gson.Gson;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.simpleframework.xml.core.Persister;

public class ECSBioInfoActivity extends Activity {

    private static final String[] stringTable;

    private boolean log = false;
    private static int DEVICE_INFO_REQUEST_CODE = 100;
    private static int RESULT_ERROR = -999;
    private HashMap<Integer, DeviceDescription> deviceInfos = new HashMap<>();
    private AtomicInteger numRequests = new AtomicInteger(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(stringTable[19])) {
            log = bundle.getBoolean(stringTable[0]);
        }
        GetDeviceInfos();
    }

    private void GetDeviceInfos() {
        int found = getDeviceInfos(stringTable[20], stringTable[5]);
        int foundOther = getDeviceInfos(stringTable[17], stringTable[16]);
        if(log) Log.e(stringTable[28], stringTable[6] + numRequests.get());
        if (found == 0 && foundOther == 0) {
            returnErrorMessage(stringTable[18]);
        }
    }

    private void ProcessDeviceInfoCompletion() {
        if (log)
            Log.e(stringTable[2], stringTable[14] + deviceInfos.values().size());
        List<DeviceDescription> list = new ArrayList<>();
        for (DeviceDescription rdService : deviceInfos.values()) {
            if (log) Log.e(stringTable[2], stringTable[3] + rdService.getPackageName());
            if (rdService.getName() == null) {
                if (log) {
                    Log.e(stringTable[2], stringTable[24] + rdService.getPackageName() +  stringTable[29]);
                }
            } else {
                list.add(rdService);
            }
        }
        if (log) {
            Log.e(stringTable[2], stringTable[31]);
        }
        try {
            if(log) Log.e(stringTable[2], stringTable[11] + new Gson().toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(stringTable[10], new Gson().toJson(list));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        if (log) Log.e(stringTable[2], stringTable[26]);
    }

    private int getDeviceInfos(String action, String deviceType) {
        Intent deviceInfoIntent = new Intent(action);
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(deviceInfoIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resInfo : resInfos) {
            deviceInfoIntent = new Intent(action);
            deviceInfoIntent.setPackage(resInfo.activityInfo.packageName);
            Integer requestCode = numRequests.incrementAndGet();
            DeviceDescription rdService = new DeviceDescription();
            rdService.setDeviceType(deviceType);
            rdService.setPackageName(resInfo.activityInfo.packageName);
            deviceInfos.put(requestCode, rdService);
            if (log) Log.e(stringTable[2], stringTable[7] + resInfo.activityInfo.packageName);
            startActivityForResult(deviceInfoIntent, (DEVICE_INFO_REQUEST_CODE + requestCode));
        }
        return resInfos.size();
    }

    private Object parseXML(Class cl, String xmlString) throws Exception {
        Persister serializer = new Persister();
        return serializer.read(cl, new StringReader(xmlString), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (log)
            Log.e(stringTable[2], stringTable[1] + requestCode + stringTable[9] + resultCode);

        super.onActivityResult(requestCode, resultCode, data);
        Integer request = requestCode - DEVICE_INFO_REQUEST_CODE;
        if (resultCode == RESULT_OK) {
            try {
                String resultXML = data.getStringExtra(stringTable[15]);
                if (resultXML == null) {
                    if(log) Log.e(stringTable[2], stringTable[25]);
                    request = numRequests.decrementAndGet();
                    if(log) Log.e(stringTable[2], stringTable[27] + numRequests.get());
                    if (request==0) {
                        ProcessDeviceInfoCompletion();
                    }
                    return;
                }
                if (log) Log.e(stringTable[2], stringTable[23] + resultXML);
                RDService rdService = (RDService) parseXML(RDService.class, resultXML);
                if (rdService.getStatus().equals(stringTable[12])) {
                    String deviceInfo = data.getStringExtra(stringTable[13]);
                    if (deviceInfo == null) {
                        request = numRequests.decrementAndGet();
                    } else {
                        if (log) Log.e(stringTable[2], stringTable[4] + deviceInfo);
                        DeviceInfo rdDevice = (DeviceInfo) parseXML(DeviceInfo.class, deviceInfo);
                        DeviceDescription rdDeviceDescription = deviceInfos.get(request);
                        rdDeviceDescription.setName(rdDevice.getDpId() + stringTable[22] + rdDevice.getMi());
                        if (log) Log.e(stringTable[2], stringTable[8]);
                        request = numRequests.decrementAndGet();
                    }
                } else
                    request = numRequests.decrementAndGet();
                if(log) Log.e(stringTable[2], stringTable[27] + numRequests.get());
                if (request==0) {
                    ProcessDeviceInfoCompletion();
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                request = numRequests.decrementAndGet();
                if(log) Log.e(stringTable[2], stringTable[27] + numRequests.get());
                if (request==0) {
                    ProcessDeviceInfoCompletion();
                }
                return;
            }
        } else {
            request = numRequests.decrementAndGet();
        }
        if(log) Log.e(stringTable[2], stringTable[30] + numRequests.get());
        if (request==0) {
            ProcessDeviceInfoCompletion();
        }
    }

    private void returnErrorMessage(String errMsg) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(stringTable[21], errMsg);
        intent.putExtras(bundle);
        setResult(RESULT_ERROR, intent);
        finish();
    }

    private static char[] stringToChars(String s){
        char[] chars = s.toCharArray();
        if (chars.length < 2) chars[0] ^= 108;
        return chars;
    }

    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int key;
            switch (i % 7) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 52;
                    break;
                case 4:
                    key = 16;
                    break;
                case 5:
                    key = 57;
                    break;
                default:
                    key = 108;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    // Builds the string table from length-prefixed encoded parts
    static {
        String[] strings = new String[32];
        String encoded = "";
        int length = encoded.length();
        char partLength = '\u0003';
        int stringIndex = 0;
        int position = -1;
        decoding:
        while (true) {
            position++;
            String part = encoded.substring(position, position + partLength);
            int state = -1;
            while (true) {
                String decodedString = decode(stringToChars(part));
                int next;
                switch (state) {
                    case 0:
                        next = stringIndex + 1;
                        strings[stringIndex] = decodedString;
                        position += partLength;
                        if (position < length) {
                            partLength = encoded.charAt(position);
                            break;
                        }
                        break decoding;
                    default:
                        next = stringIndex + 1;
                        strings[stringIndex] = decodedString;
                        position += partLength;
                        if (position < length) {
                            partLength = encoded.charAt(position);
                            stringIndex = next;
                            continue decoding;
                        }
                        encoded = "";
                        length = encoded.length();
                        partLength = '\u001c';
                        position = -1;
                        break;
                }
                stringIndex = next;
                position++;
                part = encoded.substring(position, position + partLength);
                state = 0;
            }
        }
        stringTable = strings;
    }


}
