/*
 * Runs a mobile prepaid recharge form. Typing a ten-digit number triggers a lookup that fills the
 * operator and circle names and stores their codes in opCd and cirlCd. The user can override
 * either one through a searchable picker dialog. The plan and offer dialogs send those codes to
 * fetch plans and offers, and a tapped row's price is copied into the amount field. The recharge
 * button opens a confirmation dialog and then submits the request. The reply opens a success or
 * error dialog whose buttons either return to DashBoard or open an invoice in the browser, so the
 * lookup or pickers must run before plans, offers or a recharge are requested.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.tabs.TabLayout;
import com.beltetor.Adpter.OfferListAdapter;
import com.beltetor.Adpter.SearchOPAdapter;
import com.beltetor.Adpter.SearchOPCircleAdpter;
import com.beltetor.Adpter.ViewPlanAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.NewMobileOPCircleModel;
import com.beltetor.Model.NewModileOperatorModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.Model.Tab_Model;
import com.beltetor.Model.ViewPlan_Model;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Formlist extends Fragment {

    /**
     * Hold the displayed circle and operator names; getRecharge sends the text of these two
     * fields, not the stored codes, as the circle and operator of the recharge.
     */
    private  EditText spnCircle;
    private  EditText spnOperator;
    /**
     * Opened in onCreateView from the private "Register Details" preferences; each missing key
     * reads back as an empty string.
     */
    SharedPreferences prefs_register;
    private ImageButton contact_list;
    private static final int GET_CONTACT_NUMBER = 1;
    private TextView change_op;
    private TextView change_circle;
   public static final int mobViewPlan = 1;
    public static final int mobOffer = 1;
    private String op;
    /**
     * Operator code that the plan, offer and recharge requests send as "operator". The automatic
     * lookup sets it from OpCode, and the operator picker sets it from the chosen row's planapi,
     * so the later of the two wins.
     */
    private String opCd;
    private String cirl;
    /**
     * Circle code sent as "circle" by both plan requests; it comes from CircleCode on lookup or
     * from circle_code in the circle picker.
     */
    private String cirlCd;
    /**
     * Filled once in onCreateView; u_id and log_code go into the body of the plan, offer, wallet
     * and recharge requests as the user id and login token.
     */
    String u_id,log_code, u_name,user_type;
    private Button recharge_btn;
    private Button offer;
    private Button apply_btn;
    private Button cancel_btn;
    private ImageView like;
    private TextView view_plan;
    private EditText spnSate;
    private EditText amt_text;
    private EditText coupon_txt;
    private EditText txtSearch;
    private TabLayout tab_cat;
    RadioGroup radioGroup;
    RadioButton  postpaid,prepaid;
    CheckBox simpleCheckBox;
    Dialog dialog,paymode,searchOPDialog,searchCircleDialog;
    private ProgressDialog progressDialog;
    private TextView retun_msg;
    /**
     * mobile_num holds the last number read from txtSearch, and list_op and list_circle hold the
     * names last shown. The confirmation dialog shows list_op as the operator.
     */
    String mobile_num,list_op,list_circle,oparator_rech,opt_Img,selectedOperatorCircleCode;
    String  stv,mob,amt,opr,opdcode,vPaln,getcat_id;
    String tPIN;
    Fragment fm;
    Dialog dialog_confirm,dialogOffer;
    private RecyclerView rv_search_cl,rv_search_op;
    SearchOPAdapter searchOPAdapter;
    SearchOPCircleAdpter searchOPCircleAdpter;
    RecyclerView offer_list, rv_subcategory;
    /**
     * Plan rows for the tab that is currently open. Each plan response rebuilds it before its
     * adapter is set, so a row's adapter position is also its index here, and the plan click
     * handler depends on that.
     */
    ArrayList<ViewPlan_Model> models;
    OfferListAdapter offerListAdapter;
    ViewPlanAdapter viewPlanAdapter;
    /**
     * Offer rows in the same order as the offer_list adapter, read by position when an offer is
     * tapped.
     */
    ArrayList<ViewPlan_Model> offerModels;
    String  selectedOperatorName ="",selectedOperatorPlan="", selectedOperator="",mandetoryselectedOperator = ""; ;
    String optID;
    private String[] optCodes;
    ArrayList<NewModileOperatorModel> optCodeList = new ArrayList<>();
    ArrayList<NewMobileOPCircleModel> circleModels = new ArrayList<>();
    // Tab menu fields
    private List<Tab_Model> category_modelList = new ArrayList<>();
    /**
     * Tab titles in the order the tabs were added, so a tab's position indexes its title here;
     * that title is also the key makeGetPlanRequest reads inside the plan data.
     */
    private List<String> cat_menu_id = new ArrayList<>();
    int mNum = 0;
    String amtdata="",getcat_id2="",tpin = "";
    /**
     * Back the operator and circle picker lists; their click handlers index these lists by adapter
     * position, so each is cleared and refilled before a new adapter is set.
     */
    ArrayList<NewModileOperatorModel> newModileOperatorModels = new ArrayList<>();
    ArrayList<NewMobileOPCircleModel> newMobileOPCircleModels = new ArrayList<>();
    int seg;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static RequestQueue planQueue;

    private RequestQueue getPlanQueue() {
        if (planQueue == null) {
            planQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        return planQueue;
    }

    /**
     * Inflates the form, loads the saved login values and binds the views. It then starts the
     * wallet request and wires every listener: number entry, the two pickers, plans, offers and
     * recharge. All network work happens later, in those listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_formlist, container, false);
        // Later requests read these values, so they are loaded before any listener can fire.
        prefs_register = getActivity().getSharedPreferences(
                "Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("TokenId", "");
        u_name = prefs_register.getString("U_NAME", "");
        models = new ArrayList<>();
        offerModels = new ArrayList<>();
        txtSearch = view.findViewById(R.id.txtSearch);
        like = view.findViewById(R.id.like);
        spnCircle = view.findViewById(R.id.spnCircle);
        spnOperator = view.findViewById(R.id.spnOperator);
        offer = view.findViewById(R.id.offer);
        amt_text = view.findViewById(R.id.amt_text);
        view_plan = view.findViewById(R.id.view_plan);
        recharge_btn = view.findViewById(R.id.recharge_btn);
        simpleCheckBox = view.findViewById(R.id.simpleCheckBox);
        change_op = view.findViewById(R.id.change_op);
        change_circle = view.findViewById(R.id.change_circle);
        // Loads an image into the like view from the uploads folder, naming the file with opt_Img
        // as it stands when the view is created.
        Picasso.with(getActivity())
                .load("https://recharge-portal.example/project/public/uploads/" + opt_Img)
                .into(like);

        getWalletValue();
        selectedOperatorPlan = oparator_rech;




        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and are
        // left empty.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {




            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the text length becomes exactly 10, so typing an eleventh digit
                // sends nothing, while deleting back to ten characters sends a fresh lookup.
                // Shorter input never reaches the server.
                if ((s.length() == 10)) {
                    mobile_num = txtSearch.getText().toString();
                    getOperatorList(mobile_num);
                }
            }
        });

        // Each tap builds a new full-screen dialog and points rv_search_op at its list before
        // calling getOPLIST. The order matters because the response handler puts its adapter on
        // whatever rv_search_op refers to at that time.
        change_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile_num = txtSearch.getText().toString();
                searchOPDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                searchOPDialog.setContentView(R.layout.search_operator);
                rv_search_op = searchOPDialog.findViewById(R.id.rv_search_op);
                searchOPDialog.show();
                getOPLIST(mobile_num);
                // The touch listener is attached before the data arrives; until getOPLIST fills
                // the list there are no rows to tap, so no stale index is read.
                rv_search_op.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search_op, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        list_op = newModileOperatorModels.get(position).getOperator_name();
                        // Takes the row's planapi as the operator code, replacing the OpCode from
                        // the automatic lookup. The operator field shows the chosen name.
                        opCd = newModileOperatorModels.get(position).getPlanapi();
                        spnOperator.setText(list_op);
                        searchOPDialog.dismiss();


                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));


            }
        });

        // Works the same way as the operator picker: a new dialog, then rv_search_cl is bound
        // before getOPCircleLIST runs, so the circle list lands in this dialog.
        change_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile_num = txtSearch.getText().toString();
                searchCircleDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                searchCircleDialog.setContentView(R.layout.serach_circle);
                rv_search_cl = searchCircleDialog.findViewById(R.id.rv_search_cl);
                searchCircleDialog.show();
                getOPCircleLIST(mobile_num);
                rv_search_cl.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search_cl, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        // Takes the chosen circle's name for display and its circle_code as
                        // cirlCd, which the next plan request sends.
                        list_circle = newMobileOPCircleModels.get(position).getCircle_name();
                        cirlCd = newMobileOPCircleModels.get(position).getCircle_code();
                        spnCircle.setText(list_circle);
                        searchCircleDialog.dismiss();


                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));


            }
        });


        // Opens the plan browser. One request returns the category names that become tabs, and
        // makeGetPlanRequest then loads the rows of a single category. Both requests send the same
        // user, token, operator and circle values.
        view_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                dialog.setContentView(R.layout.fragment_view_plan);
                ImageView back2 = dialog.findViewById(R.id.back2);
                TextView opTitle2 = dialog.findViewById(R.id.opTitle2);
                tab_cat = dialog.findViewById(R.id.tab_cat);
                rv_subcategory = dialog.findViewById(R.id.rv_subcategory);
                dialog.show();
                opTitle2.setText(selectedOperator);
                back2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The spinner cannot be cancelled, which blocks the screen until the reply
                // arrives. It is dismissed on a 200 status, on any other status and on a network
                // error.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                // Reuses one shared Volley queue, so every dialog's request runs in the same
                // queue.
                RequestQueue queue = getPlanQueue();

                StringRequest postRequest = new StringRequest(Request.Method.POST, Config.MOBILIE_MPLAN_VPLAN,
                        new Response.Listener<String>()
                        {
                            @Override
                            public void onResponse(String response) {

                                Log.d("Response", response);

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int status = jsonObject.getInt("status");

                                    if (status == 200) {
                                        mDialog.dismiss();
                                        // Clearing both lists keeps tab positions aligned with
                                        // cat_menu_id, because this dialog's TabLayout starts
                                        // empty.
                                        category_modelList.clear();
                                        cat_menu_id.clear();
                                        JSONArray jsonArray = jsonObject.getJSONArray("plan_name");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            Tab_Model tab_model = new Tab_Model();
                                            tab_model.setTabTitle(jsonArray.getString(i));
                                            category_modelList.add(tab_model);

                                        }

                                        // Adds tabs in array order. For example, plan_name
                                        // ["A","B"] gives tab 0 "A" and tab 1 "B", so selecting
                                        // tab 1 later requests key "B".
                                        for (int j = 0; j < category_modelList.size(); j++) {
                                            cat_menu_id.add(category_modelList.get(j).getTabTitle());
                                            tab_cat.addTab(tab_cat.newTab().setText(category_modelList.get(j).getTabTitle()));

                                        }


                                       // The first category is loaded directly because the
                                       // selection listener is attached only after all tabs exist;
                                       // TabLayout's own selection of its first added tab
                                       // therefore calls no listener. An empty plan_name array
                                       // makes get(0) throw, and the catch below absorbs it after
                                       // the spinner has already been dismissed.
                                       String first=  category_modelList.get(0).getTabTitle();
                                       makeGetPlanRequest(first);


                                        tab_cat.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                            @Override
                                            public void onTabSelected(TabLayout.Tab tab) {

                                                // Every tab switch sends a full new request and
                                                // rebuilds models and the adapter for the selected
                                                // key; nothing is cached between tabs.
                                                getcat_id2 = cat_menu_id.get(tab.getPosition());
                                                makeGetPlanRequest(getcat_id2);

                                                // Shows the selected category key as a long toast.
                                                Toast.makeText(getActivity(), getcat_id2, Toast.LENGTH_LONG).show();

                                            }

                                            @Override
                                            public void onTabUnselected(TabLayout.Tab tab) {

                                            }

                                            @Override
                                            public void onTabReselected(TabLayout.Tab tab) {
                                                // Tapping the tab that is already selected fetches
                                                // its plans again, which refreshes the list without
                                                // switching tabs.
                                                getcat_id2 = cat_menu_id.get(tab.getPosition());
                                                makeGetPlanRequest(getcat_id2);

                                            }
                                        });

                                        // A tapped plan row's price goes into the amount field and
                                        // closes the whole plan dialog. The listener is added once
                                        // per dialog, after the category reply.
                                        rv_subcategory.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_subcategory, new ClickListener() {
                                            @Override
                                            public void onClick(View view, final int position) {

                                                amtdata = models.get(position).getRs();
                                                amt_text.setText(amtdata);
                                                dialog.dismiss();


                                            }

                                            @Override
                                            public void onLongClick(View view, int position) {

                                            }
                                        }));
                                    } else {
                                        mDialog.dismiss();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                mDialog.dismiss();

                            }
                        }) {
                    // Volley sends this map as a form-encoded POST body. A null code or id would
                    // be put into the map unchanged.
                    @Override
                    protected Map<String, String> getParams()
                    {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_id", u_id);
                        params.put("logintoken", log_code);
                        params.put("operator", opCd);
                        params.put("circle", cirlCd);
                        return params;
                    }
                };
                // Keeps the default retry policy but turns off retries on server errors and
                // response caching, so each opening of the dialog fetches fresh categories.
                postRequest.setRetryPolicy(new DefaultRetryPolicy());
                postRequest.setShouldRetryServerErrors(false);
                postRequest.setShouldCache(false);
                queue.add(postRequest);

            }
        });



        // Opens the offer list for the typed number and current operator code. getOfferList fills
        // offer_list after the dialog is shown, because its reply handler sets the adapter on that
        // view.
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogOffer = new Dialog(getActivity(), R.style.AppBaseTheme);
                dialogOffer.setContentView(R.layout.activity_offer_list);
                ImageView back = dialogOffer.findViewById(R.id.back);
                TextView opTitle = dialogOffer.findViewById(R.id.opTitle);
                opTitle.setText(selectedOperator);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogOffer.dismiss();
                    }
                });
                offer_list = dialogOffer.findViewById(R.id.offer_list);
                dialogOffer.show();
                getOfferList();

                offer_list.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), offer_list, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {

                        // The offer's price string goes into the amount field exactly as received.
                        String amt_off = offerModels.get(position).getRs();
                        amt_text.setText(amt_off);
                        dialogOffer.dismiss();
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

            }
        });



        // The button is disabled first so that repeated taps cannot open several confirmation
        // dialogs. Every path below enables it again: the short-number branch, confirm and cancel.
        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String mobile_number = txtSearch.getText().toString();

                mob =txtSearch.getText().toString();


                final String rech_amt = amt_text.getText().toString();

                recharge_btn.setEnabled(false);
                // Only the number length is checked here; for example, a 9-digit entry shows the
                // toast and stops, while 10 or more digits opens confirmation. The amount is
                // passed on as typed.
                if (mobile_number.length() < 10) {
                    Toast.makeText(getActivity(), "Not Less Than 10 Digits", Toast.LENGTH_LONG).show();
                    recharge_btn.setEnabled(true);

                } else {



                    // Shows what is about to be submitted: the operator name from the last lookup
                    // or pick, the typed number and the amount after a rupee sign.
                    dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                    dialog_confirm.setContentView(R.layout.recharge_confirm);
                    dialog_confirm.show();


                    TextView oprator = dialog_confirm.findViewById(R.id.oprator);
                    TextView oprator_no = dialog_confirm.findViewById(R.id.oprator_no);
                    TextView amt = dialog_confirm.findViewById(R.id.amt);

                    Button confirm = dialog_confirm.findViewById(R.id.confirm);
                    Button cancel = dialog_confirm.findViewById(R.id.cancel);

                    oprator.setText(list_op);
                    oprator_no.setText(mobile_number);
                    amt.setText("\u20B9 " + rech_amt);

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Enables the button again before the request starts, so another
                            // recharge can be started while this one is still in flight. The
                            // amount and number are the values captured when the dialog opened.
                            dialog_confirm.dismiss();
                            recharge_btn.setEnabled(true);
                            getRecharge(u_id,  log_code,   mobile_number,  opCd,  rech_amt,  op);
                            recharge_btn.setBackgroundResource(R.drawable.geen_backround);





                        }

                    });

                    // Cancelling sends nothing and only restores the button.
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_confirm.dismiss();
                            recharge_btn.setEnabled(true);

                        }
                    });
                    dialog_confirm.setOnCancelListener(d -> recharge_btn.setEnabled(true));
                }

            }
        });

        return view;
    }


    /**
     * The request body is the same as the category request, so plan only selects which array to
     * read from the reply. For example, plan "A" reads plan.RDATA.A, and a key missing from the
     * reply throws a JSONException that is logged.
     */
    private void makeGetPlanRequest(final String plan) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        RequestQueue queue = getPlanQueue();

        StringRequest postRequest = new StringRequest(Request.Method.POST, Config.MOBILIE_MPLAN_VPLAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("Response", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.getInt("status");

                            if (status == 200) {
                                models.clear();
                                // Plan rows are nested two objects deep under plan and then RDATA,
                                // grouped by category name.
                                JSONObject res_obj2 = jsonObject.getJSONObject("plan").getJSONObject("RDATA");
                                JSONArray jsonArray = res_obj2.getJSONArray(plan);




                                // Each row must carry rs, desc and validity; a missing field stops
                                // the loop with a JSONException, and models keeps only the rows
                                // parsed so far.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    ViewPlan_Model offerModel = new ViewPlan_Model();

                                    offerModel.setRs(jsonObject1.getString("rs"));
                                    offerModel.setDesc(jsonObject1.getString("desc"));
                                    offerModel.setValidity(jsonObject1.getString("validity"));
                                    // The model's last_update is also filled from rs, so it holds
                                    // the price value.
                                    offerModel.setLast_update(jsonObject1.getString("rs"));
                                    models.add(offerModel);

                                }
                                // A new adapter and layout manager are set on every reply.
                                // rv_subcategory belongs to the plan dialog that is open, so this
                                // must only run while that dialog exists.
                                viewPlanAdapter = new ViewPlanAdapter(models, getActivity());
                                rv_subcategory.setAdapter(viewPlanAdapter);
                                viewPlanAdapter.notifyDataSetChanged();

                                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_subcategory.setLayoutManager(manager);
                                rv_subcategory.setItemAnimator(new DefaultItemAnimator());
                                rv_subcategory.setNestedScrollingEnabled(true);
                                mDialog.dismiss();
                            } else {
                                mDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mDialog.dismiss();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", u_id);
                params.put("logintoken", log_code);
                params.put("operator", opCd);
                params.put("circle", cirlCd);
                return params;
            }
        }
                ;
        queue.add(postRequest);
    }




    /**
     * Asks for operator offers for the typed number and opCd, then shows them in offer_list, which
     * must already belong to the open offer dialog. A status other than 200 shows a "No Data
     * Found.." toast instead.
     */
    private void getOfferList() {


        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.MOBILIE_MPLAN_ROFFER)
                .addBodyParameter("mobile",txtSearch.getText().toString())
                .addBodyParameter("operator",opCd)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                offerModels.clear();
                                String offer = response.getString("offer");
                                // The offer field holds JSON as text, so it is read as a string
                                // and parsed a second time before RDATA is reached.
                                JSONObject jsonObject = new JSONObject(offer);
                                JSONArray jsonArray = jsonObject.getJSONArray("RDATA");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    ViewPlan_Model offerModel = new ViewPlan_Model();
                                    // Offer rows use ofrtext for the description and price for the
                                    // amount; the price is what a tap copies into amt_text.
                                    offerModel.setDesc(jsonObject1.getString("ofrtext"));
                                    offerModel.setRs(jsonObject1.getString("price"));
                                    offerModels.add(offerModel);

                                }
                                offerListAdapter = new OfferListAdapter(offerModels, getActivity());
                                offer_list.setAdapter(offerListAdapter);
                                offerListAdapter.notifyDataSetChanged();

                                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                offer_list.setLayoutManager(manager);
                                offer_list.setItemAnimator(new DefaultItemAnimator());
                                offer_list.setNestedScrollingEnabled(true);
                                mDialog.dismiss();

                            }
                            else
                            {
                                mDialog.dismiss();
                                // Builds a custom toast view from toast_massege, passing a
                                // container found in the fragment's view as the inflation root.
                                LayoutInflater inflater = getLayoutInflater();
                                View toastLayout = inflater.inflate(R.layout.toast_massege, (ViewGroup) getView().findViewById(R.id.custom_toast_layout));
                                TextView textView = toastLayout.findViewById(R.id.custom_toast_message);
                                textView.setText("No Data Found..");
                                // display the custom Toast
                                Toast toast = new Toast(getActivity());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(toastLayout);
                                toast.show();
                            }

                        } catch (JSONException e) {
                            mDialog.dismiss();
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                    }
                });



    }



    /**
     * Submits the recharge and turns the reply into a dialog. The body sends the displayed circle
     * and operator names from the two text fields rather than op_code or optValue. A parsed
     * reply always clears the number and amount fields before its status is checked.
     */
    private void getRecharge(String usr_id, String logCode, String mob_num, String op_code,  String rchg_amt, String optValue) {

        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // Records the checkbox state in stv as the text "true" or "false".
        if (simpleCheckBox.isChecked()) {
            stv = "true";
        } else {
            stv = "false";
        }

        AndroidNetworking.post(Config.MOBILE_PREPAID_RECHARGE_SUBMIT)
                .addBodyParameter("user_id",usr_id)
                .addBodyParameter("logintoken",logCode)
                .addBodyParameter("recharge_amount",rchg_amt)
                .addBodyParameter("circle",spnCircle.getText().toString())
                .addBodyParameter("mobile",mob_num)
                .addBodyParameter("operator",spnOperator.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Two levels of status: the outer status tells whether the request was
                            // handled at all, and the inner code tells whether the recharge
                            // succeeded.
                            int statusAlart = response.getInt("status");

                            // The form is cleared before any branch, so even a non-200 reply
                            // leaves the number and amount empty.
                            txtSearch.getText().clear();
                            amt_text.getText().clear();

                            if (statusAlart == 200) {

                                String statusMsg = response.getString("message");
                                String id = response.getString("id");
                                String refid = response.getString("ref_id");
                                String cbal = response.getString("cbal");
                                int status = response.getInt("code");

                                // Code 1 opens the success dialog; every other code opens the
                                // error dialog with the same message, id, ref_id and closing
                                // balance. The 200 branch needs message, id, ref_id, cbal and
                                // code; if any is missing, the JSONException closes the spinner
                                // and shows the reply's message as a toast.
                                if (status == 1) {
                                    mDialog.dismiss();
                                    ShowSuccessDialog(statusMsg, id, refid, cbal);
                                    recharge_btn.setEnabled(true);
                                    recharge_btn.setBackgroundResource(R.drawable.button_background);


                                    // Both outcomes send the same local broadcast so that
                                    // receivers registered for "message_subject_intent" can react
                                    // to a finished recharge attempt.
                                    Intent intent = new Intent("message_subject_intent");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                }
                                else {
                                    mDialog.dismiss();
                                    ShowErrorDialog(statusMsg, id, refid, cbal);
                                    recharge_btn.setEnabled(true);
                                    recharge_btn.setBackgroundResource(R.drawable.button_background);
                                    Intent intent = new Intent("message_subject_intent");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                }
                          }
                            else {
                                // A non-200 status shows only the server's message as a toast; the
                                // button was already enabled again when confirm was tapped.
                                mDialog.dismiss();
                                String statusMsg = response.getString("message");
                                Toast.makeText(getActivity(), statusMsg, Toast.LENGTH_LONG).show();
                            }
                        }
                        catch (JSONException error) {
                            error.printStackTrace();
                            mDialog.dismiss();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_LONG).show();
                            }
                        }

                    }


                    @Override
                    public void onError(ANError anError) {
                        // On a network failure the spinner is dismissed and nothing else is shown
                        // to the user.
                        mDialog.dismiss();

                    }
                });
    }


    /**
     * Posts the saved user id and login code under the field names UserId and LoginCode and reads
     * the status string from the JSON reply; parse errors are only logged.
     */
    private void getWalletValue() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }


    /**
     * Builds the success dialog from sucess_dialog, showing the server message, closing balance
     * and ref_id as the transaction id. OK replaces contentPanel with DashBoard. The A4 and
     * thermal buttons clear the form and, after a 3 second progress display, open an invoice page
     * built from the recharge id, not ref_id.
     */
    private void ShowSuccessDialog(String msg, final String id, String refid, String cbal) {
        // Looks up the content container only to supply layout parameters; inflating with
        // attachToRoot false keeps the dialog view out of that container.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        Button buttonA4 = dialogView.findViewById(R.id.buttonA4);
        Button button_tharmal = dialogView.findViewById(R.id.button_tharmal);
        retun_msg = dialogView.findViewById(R.id.retun_msg);
        TextView retun_closeBalance = dialogView.findViewById(R.id.retun_closeBalance);
        TextView result = dialogView.findViewById(R.id.result);

        retun_closeBalance.setText("Closing Balance :" + cbal);
        result.setText("Transaction Id :" + refid);

        retun_msg.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // Replaces the fragment in contentPanel with a new DashBoard tagged "Home_fragment". The
        // soft keyboard is hidden using the button's window token.
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();


                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();

            }
        });
        // The A4 button dismisses the dialog and empties all four inputs before the download
        // progress appears.
        buttonA4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                txtSearch.getText().clear();
                amt_text.getText().clear();
                spnCircle.getText().clear();
                spnOperator.getText().clear();




                // The progress dialog cannot be cancelled; it stays up for the fixed delay below,
                // not for a real download.
                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        // Opens BASE_URL + "rechargeInvoice/" + id with ACTION_VIEW, which hands
                        // the page to a browser; this needs an attached activity when the delay
                        // ends.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "rechargeInvoice/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };
                Handler pdCanceller = new Handler();
                // A Handler created here posts to the main thread's looper, because click
                // callbacks run there; the progress dialog is closed and the browser opened 3000
                // ms after the tap.
                pdCanceller.postDelayed(progressRunnable, 3000);
            }
        });

        // The thermal button follows the same steps as A4 but opens the "rechargeInvoicetr/" path
        // for the same id.
        button_tharmal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.getText().clear();
                amt_text.getText().clear();
                spnCircle.getText().clear();
                spnOperator.getText().clear();

                alertDialog.dismiss();

                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();
                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Config.BASE_URL + "rechargeInvoicetr/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };
                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 3000);
            }

        });
        alertDialog.show();
    }

    /**
     * Mirrors the success dialog using the fail_dialog layout and its own message view. It offers
     * the same OK navigation to DashBoard and the same two invoice links built from the id.
     */
    private void ShowErrorDialog(String msg_error, final String id, String refid, String cbal) {
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);
        TextView retun_msg_error = dialogView.findViewById(R.id.retun_msg_error);
        Button buttonA4 = dialogView.findViewById(R.id.buttonA4);
        Button button_tharmal = dialogView.findViewById(R.id.button_tharmal);
        TextView retun_closeBalance = dialogView.findViewById(R.id.retun_closeBalance);
        TextView result = dialogView.findViewById(R.id.result);

        retun_closeBalance.setText("Closing Balance :" + cbal);
        result.setText("Transaction Id :" + refid);

        retun_msg_error.setText(msg_error);

        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();


                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();

            }
        });
        // Clears the form, then waits 3000 ms behind a progress dialog before opening the
        // rechargeInvoice page for this id.
        buttonA4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.getText().clear();
                amt_text.getText().clear();
                spnCircle.getText().clear();
                spnOperator.getText().clear();
                alertDialog.dismiss();

                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();
                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Config.BASE_URL + "rechargeInvoice/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };
                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 3000);
            }
        });

        // Same delayed opening as the A4 button, pointed at the rechargeInvoicetr path.
        button_tharmal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.getText().clear();
                amt_text.getText().clear();
                spnCircle.getText().clear();
                spnOperator.getText().clear();
                alertDialog.dismiss();


                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();
                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Config.BASE_URL + "rechargeInvoicetr/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };
                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 3000);
            }
        });

        alertDialog.show();

    }

    /**
     * Shows a message in the pending_dialog layout with a single OK button. OK navigates to
     * DashBoard like the other dialogs, hiding the keyboard with the dialog view's window token.
     */
    private void ShowPendingDialog(String pen_msg) {
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pending_dialog, viewGroup, false);
        TextView pending_msg = dialogView.findViewById(R.id.pending_msg);
        pending_msg.setText(pen_msg);
        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();


                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                alertDialog.dismiss();



        }
    });
        alertDialog.show();
}



    /**
     * Looks up the operator and circle for a number, sending only the number. On status 200 it
     * overwrites the displayed names and both codes at once, so an earlier manual pick is replaced
     * whenever the number reaches ten characters again.
     */
    private void getOperatorList(final String mob_num) {
        AndroidNetworking.post(Config.MOBILE_PREPAID_RECHARGE_OPERATOR)
                .addBodyParameter("mobile", mob_num)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                list_op = response.getString("Operator");
                                list_circle = response.getString("circle_name");
                                opCd = response.getString("OpCode");
                                cirlCd = response.getString("CircleCode");
                                spnOperator.setText(list_op);
                                spnCircle.setText(list_circle);


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }


    /**
     * Uses the same endpoint as the automatic lookup but reads the Operator1 array. It rebuilds
     * newModileOperatorModels and puts a new adapter on rv_search_op, so it must be called after
     * change_op has bound that view.
     */
    private void getOPLIST(String mob) {
        AndroidNetworking.post(Config.MOBILE_PREPAID_RECHARGE_OPERATOR)
                .addBodyParameter("mobile", mob)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            int status = response.getInt("status");
                            if (status == 200) {
                                newModileOperatorModels.clear();
                                JSONArray jsonArray = response.getJSONArray("Operator1");
                                for (int i = 0;i < jsonArray.length();i++) {
                                    NewModileOperatorModel aepsBankModel = new NewModileOperatorModel();
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    // Each entry needs operator_name and planapi; the picker later
                                    // stores planapi as the operator code.
                                    aepsBankModel.setOperator_name(jsonobject.getString("operator_name"));
                                    aepsBankModel.setPlanapi(jsonobject.getString("planapi"));
                                    newModileOperatorModels.add(aepsBankModel);

                                }
                                searchOPAdapter = new SearchOPAdapter(newModileOperatorModels, getActivity());
                                rv_search_op.setAdapter(searchOPAdapter);
                                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_search_op.setLayoutManager(manager);
                                rv_search_op.setItemAnimator(new DefaultItemAnimator());
                                rv_search_op.setNestedScrollingEnabled(true);
                                searchOPAdapter.notifyDataSetChanged();



                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            searchOPDialog.dismiss();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "No Data Found..", Toast.LENGTH_LONG).show();
                            }

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        searchOPDialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "No Data Found..", Toast.LENGTH_LONG).show();
                        }

                    }
                });
    }


    /**
     * Same endpoint again, reading the circle_name1 array into newMobileOPCircleModels for the
     * circle picker; rv_search_cl must already point at the open circle dialog's list.
     */
    private void getOPCircleLIST(String mob) {
        AndroidNetworking.post(Config.MOBILE_PREPAID_RECHARGE_OPERATOR)
                .addBodyParameter("mobile", mob)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            int status = response.getInt("status");
                            if (status == 200) {
                                newMobileOPCircleModels.clear();
                                JSONArray jsonArray = response.getJSONArray("circle_name1");
                                for (int i = 0;i < jsonArray.length();i++) {
                                    NewMobileOPCircleModel aepsBankModel = new NewMobileOPCircleModel();
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    // Each entry needs circle_name and circle_code; a missing
                                    // field stops the loop, and the JSONException is only logged.
                                    aepsBankModel.setCircle_name(jsonobject.getString("circle_name"));
                                    aepsBankModel.setCircle_code(jsonobject.getString("circle_code"));
                                    newMobileOPCircleModels.add(aepsBankModel);

                                }
                                searchOPCircleAdpter = new SearchOPCircleAdpter(newMobileOPCircleModels, getActivity());
                                rv_search_cl.setAdapter(searchOPCircleAdpter);
                                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_search_cl.setLayoutManager(manager);
                                rv_search_cl.setItemAnimator(new DefaultItemAnimator());
                                rv_search_cl.setNestedScrollingEnabled(true);
                                searchOPCircleAdpter.notifyDataSetChanged();



                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }





}
