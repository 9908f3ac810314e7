/*
 * Shows the downline users of the logged-in account, loaded from a server. The user's id, login
 * token and type come from the "Register Details" shared preferences, and a request for the user
 * types fills the first spinner. The two spinner listeners write Utype and statusActive into
 * fields. The button posts those fields to the user-list endpoint and puts the returned users in
 * the RecyclerView. All requests go through AndroidNetworking and finish in callbacks, so the
 * fields hold whatever the spinners last reported when the button is pressed.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.SpinnerAdapter;
import com.beltetor.Adpter.UserTypeAdater;
import com.beltetor.Adpter.ViewUserAdapter;
import com.beltetor.Config;
import com.beltetor.Model.OperatorModel;
import com.beltetor.Model.UserModel;
import com.beltetor.Model.ViewUserModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the spinners, the list, the filter text and the session values that the asynchronous
 * callbacks read after onCreateView returns.
 */
public class ViewUser extends Fragment {

    private Spinner spnOperatorData, spnActive;
    private EditText spnOperator_serch_mobile;
    /**
     * Operator name last picked in the operator adapter set up by getOperatorList; an empty name
     * shows a toast instead of a request.
     */
    String selectedOperator = "";
    private ImageButton back_fragment;
    SharedPreferences prefs_register;
    /**
     * Session and filter state shared across callbacks: u_id, log_code and user_type come from
     * preferences, statusActive and Utype from the spinner listeners, and gMobile is passed as the
     * mobile filter to getUsernew.
     */
    String u_id, log_code, activeLabel, statusActive, user_type, uType, Utype, amt, gMobile;
    private Button recharge_btn;
    private RecyclerView rv_view_user;
    ViewUserAdapter viewUserAdapter;
    /**
     * Replaced, not appended to, each time getOperatorList gets a 200 response, because Gson
     * returns a new list.
     */
    ArrayList<OperatorModel> optCodeList = new ArrayList<>();
    /**
     * Backs the RecyclerView; both fetch methods clear it and give the adapter its new contents.
     */
    ArrayList<ViewUserModel> viewUserModels = new ArrayList<>();
    /**
     * Entries are appended on every getUserType response and never cleared, so a repeated call
     * would list each type again.
     */
    ArrayList<UserModel> userType = new ArrayList<>();
    private String[] optCodes, userListCode;
    /**
     * The order matters only for display; the listener maps by text, so "Active" gives status "1"
     * and "In-active" gives "-1".
     */
    String[] filter_active = {"Active", "In-active"};
    ArrayList<String> activations = new ArrayList<>();

    public ViewUser() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_user, container, false);
        // Uses the same preference file name that the login data is stored under; missing keys
        // become empty strings rather than null.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");

        spnOperatorData = view.findViewById(R.id.spnOperatorData);
        spnActive = view.findViewById(R.id.spnActive);
        rv_view_user = view.findViewById(R.id.rv_view_user);
        spnOperator_serch_mobile = view.findViewById(R.id.spnOperator_serch_mobile);
        recharge_btn = view.findViewById(R.id.recharge_btn);

        // Starts the asynchronous user-type request, which later replaces the adapter and listener
        // of spnOperatorData.
        getUserType(u_id, user_type);

        // All three callbacks are empty, so typing in this field triggers no search.
        spnOperator_serch_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Uses the stock Android spinner layouts with the fixed filter_active array.
        ArrayAdapter<String> adapterActive = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, filter_active);
        adapterActive.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnActive.setAdapter(adapterActive);

        // Maps the selected status filter to the status code sent to the server
        spnActive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activeLabel = spnActive.getSelectedItem().toString();
                if (activeLabel.equals("Active")) {
                    statusActive = "1";

                }
                if (activeLabel.equals("In-active")) {
                    statusActive = "-1";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The click reads statusActive and Utype at that moment. If the user-type response has not
        // arrived yet, or failed, Utype is still unset and the click only asks for a user type.
        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utype == null) {
                    Toast.makeText(getActivity(), "Select the user type", Toast.LENGTH_LONG).show();
                    return;
                }
                // The third argument is not used inside getUser, which sends the Utype field
                // instead.
                getUser(u_id, log_code, user_type);
            }
        });

        return view;
    }


    /**
     * Posts the session and the type to the filter endpoint, with "length" taking uType and paging
     * starting at "1". On status 200 it parses "main_array" into OperatorModel items and makes
     * them the spinner's adapter. A selection with a non-empty operator name then fetches users of
     * that type through getUsernew.
     */
    private void getOperatorList(String user_id, String login_code, String uType) {


        AndroidNetworking.post(Config.USER_TYPE_FILTER)

                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("length", uType)
                .addBodyParameter("start", "1")
                .addBodyParameter("downline_type", user_type)

                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (getActivity() == null) return;
                            // Any status other than 200 only shows "No Data Found"; the existing
                            // spinner adapter stays.
                            if (response.getInt("status") == 200) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<OperatorModel>>() {
                                }.getType();
                                optCodeList = gson.fromJson(response.getString("main_array"), listType);
                                SpinnerAdapter operatorAdapter = new SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, optCodeList);
                                spnOperatorData.setAdapter(operatorAdapter);
                                // This listener replaces the one set by getUserType, so the
                                // spinner then drives getUsernew instead of setting Utype.
                                spnOperatorData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        OperatorModel myModel = (OperatorModel) parent.getSelectedItem();
                                        selectedOperator = myModel.getOperator_name();
                                        if (selectedOperator.equals("")) {
                                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                                        } else {
                                            getUsernew(u_id, log_code, selectedOperator, gMobile);

                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored and leave the spinner as it was.
                    @Override
                    public void onError(ANError error) {
                    }
                });

    }

    /**
     * The user type and id are appended as query parameters to the USER_BDETAILS base string,
     * which must therefore end ready for them, for example with "?". Each "user_type" array
     * element becomes a UserModel with a level and a display name.
     */
    private void getUserType(String u_id, String user_type) {
        AndroidNetworking.get(Config.USER_BDETAILS + "user_type=" + user_type + "&user_id=" + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without "user_type" throws JSONException. The exception
                            // is only printed, so the spinner keeps no adapter.
                            JSONArray jsonArray = response.getJSONArray("user_type");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                UserModel userModel = new UserModel();
                                userModel.setUser_level(object.getString("user_level"));
                                userModel.setUser_type_name(object.getString("user_type_name"));
                                userType.add(userModel);
                            }

                            if (getActivity() == null) return;
                            UserTypeAdater adapterUserType = new UserTypeAdater(getActivity(), android.R.layout.simple_spinner_item, userType);
                            spnOperatorData.setAdapter(adapterUserType);
                            // The selected level is stored in Utype, which getUser later sends as
                            // "downline_type". For example, picking an entry with user_level "3"
                            // makes the next button press send downline_type=3.
                            spnOperatorData.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    UserModel myModel = (UserModel) parent.getSelectedItem();
                                    Utype = myModel.getUser_level();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

    /**
     * Posts the status and downline-type filters and fills the list from the "data" string of the
     * response. The status code in the response is not checked.
     */
    private void getUser(String user_id, String Login_Code, String uType) {
        AndroidNetworking.post(Config.USER_LIST_VIEW)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", Login_Code)
                .addBodyParameter("status", statusActive)
                .addBodyParameter("downline_type", Utype)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Clears the current list first, so if parsing throws, the old entries
                            // do not remain in the data; the catch then tells the adapter.
                            viewUserModels.clear();

                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<ViewUserModel>>() {
                            }.getType();
                            // Gson builds a new list here, so the field no longer refers to the
                            // list that was just cleared. That is why a new adapter is created
                            // below instead of notifying the old one.
                            viewUserModels = gson.fromJson(response.getString("data"), listType);
                            if (viewUserModels == null) viewUserModels = new ArrayList<>();

                            viewUserAdapter = new ViewUserAdapter(viewUserModels, getActivity());
                            rv_view_user.setAdapter(viewUserAdapter);
                            viewUserAdapter.notifyDataSetChanged();
                            // A new LinearLayoutManager is set on every response; it only needs to
                            // be present before the RecyclerView lays out its items.
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_view_user.setLayoutManager(manager);
                            rv_view_user.setItemAnimator(new DefaultItemAnimator());
                            rv_view_user.setNestedScrollingEnabled(true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (viewUserAdapter != null) viewUserAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                    }
                });

    }
    /**
     * Unlike getUser, it reads "main_array" by hand and only when the status is 200. The body
     * takes the id and token from the fields rather than the first two parameters, and it sends
     * uType as "UserType" and mobile_num as "Mobile".
     */
    private void getUsernew(String user_id, String Login_Code, String uType, String mobile_num) {
        AndroidNetworking.post(Config.USER_LIST_VIEW)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("UserType", uType)
                .addBodyParameter("Mobile", mobile_num)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getInt("status") == 200) {
                                // The list is cleared only on a 200 response, so other statuses
                                // leave the shown users unchanged.
                                viewUserModels.clear();
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Every key below is required. A single missing key throws
                                    // JSONException, which ends the loop with only the earlier
                                    // items added and skips the adapter rebuild.
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    ViewUserModel viewUserModel = new ViewUserModel();
                                    viewUserModel.setFirm_name(jsonObject1.getString("firm_name"));
                                    viewUserModel.setName(jsonObject1.getString("name"));
                                    viewUserModel.setMobile(jsonObject1.getString("mobile"));
                                    viewUserModel.setEmail(jsonObject1.getString("email_id"));
                                    viewUserModel.setUtype(jsonObject1.getString("utype"));
                                    // Both "Address" and "address" are read, and the later value
                                    // is the one kept. An object lacking either spelling throws.
                                    viewUserModel.setAddress(jsonObject1.getString("Address"));
                                    viewUserModel.setPincode(jsonObject1.getString("pincode"));
                                    viewUserModel.setPan_no(jsonObject1.getString("pan_no"));
                                    viewUserModel.setAddress(jsonObject1.getString("address"));
                                    viewUserModel.setPan_no(jsonObject1.getString("pan_no"));
                                    viewUserModel.setAadhar_no(jsonObject1.getString("aadhar_no"));
                                    viewUserModel.setCity(jsonObject1.getString("city"));
                                    viewUserModel.setDob(jsonObject1.getString("dob"));
                                    viewUserModel.setGender(jsonObject1.getString("gender"));
                                    viewUserModel.setUser_recharge_balance(jsonObject1.getString("user_recharge_balance"));
                                    viewUserModel.setUser_balance(jsonObject1.getString("user_balance"));
                                    viewUserModel.setPlan(jsonObject1.getString("plan"));

                                    viewUserModels.add(viewUserModel);
                                }
                                // A new adapter is built each time over the refilled list and
                                // attached to the RecyclerView.
                                viewUserAdapter = new ViewUserAdapter(viewUserModels, getActivity());
                                rv_view_user.setAdapter(viewUserAdapter);
                                viewUserAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_view_user.setLayoutManager(manager);
                                rv_view_user.setItemAnimator(new DefaultItemAnimator());
                                rv_view_user.setNestedScrollingEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (viewUserAdapter != null) viewUserAdapter.notifyDataSetChanged();
                        }
                    }

                    // Request failures are silent; the RecyclerView keeps whatever it showed
                    // before.
                    @Override
                    public void onError(ANError error) {

                    }
                });
    }
}
