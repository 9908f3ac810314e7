/*
 * Lists the logged-in user's downline users (view_user_list): name, firm, mobile, e-mail, gender,
 * date of birth, address, city, PIN, PAN, Aadhaar, plan and the main and recharge wallet balances.
 * The list carries no per-user status and the app has no transfer step from this screen, so the
 * row's status badges and pay button stay hidden.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ViewUserModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Each row shows one ViewUserModel as labelled lines of text. The two wallet lines put the
 * currency string between the label and the balance.
 */
public class ViewUserAdapter extends RecyclerView.Adapter<ViewUserAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and each bind read the caller's current list.
     */
    private ArrayList<ViewUserModel> viewUserModels;
    Context context;

    public ViewUserAdapter(ArrayList<ViewUserModel> viewUserModels, Context context) {
        this.viewUserModels = viewUserModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_user_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewUserModel user = viewUserModels.get(position);
        // The currency string is read once per bind and used for both wallet lines. For example,
        // balance "250.00" becomes "Main Wallet :" + currency + "250.00".
        String rs = context.getResources().getString(R.string.currency);

        // Values are joined by string concatenation, so a null field shows as "null" after its
        // label.
        holder.name.setText("Name :" + user.getName());
        holder.firm_name.setText("Firm Name :" + user.getFirm_name());
        holder.mobil_no.setText("Mobile :" + user.getMobile());
        holder.email_id.setText("E-mail :" + user.getEmail());
        holder.gen.setText("Gender :" + user.getGender());
        holder.dob.setText("Date of Birth :" + user.getDob());
        holder.address.setText("Address :" + user.getAddress());
        holder.city.setText("City :" + user.getCity());
        holder.pin.setText("PIN :" + user.getPincode());
        holder.pan_cd.setText("PAN :" + user.getPan_no());
        holder.aadhar_no.setText("Aadhaar :" + user.getAadhar_no());
        // Plan and user type share one line: plan "Gold" with utype "Retailer" gives "Plan :Gold
        // (Retailer)".
        holder.plan.setText("Plan :" + user.getPlan() + " (" + user.getUtype() + ")");
        holder.user_bal.setText("Main Wallet :" + rs + user.getUser_balance());
        holder.user_rech_bal.setText("Recharge Wallet :" + rs + user.getUser_recharge_balance());

        // Hidden on every bind, so a recycled row never shows a badge or the pay button, whatever
        // the layout's default visibility.
        holder.success_view.setVisibility(View.GONE);
        holder.pending_view.setVisibility(View.GONE);
        holder.fail_view.setVisibility(View.GONE);
        holder.pay_btn.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the row count follows the list after the caller notifies a
        // change.
        return viewUserModels.size();
    }

    /**
     * Finds the fourteen TextViews and four RelativeLayouts once per inflated row. Each id must
     * exist in view_user_list, or the matching field is null and the bind throws on it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, firm_name, mobil_no, email_id, gen, dob, address, city, pin, pan_cd, aadhar_no, plan, user_bal, user_rech_bal;
        RelativeLayout success_view, pending_view, fail_view, pay_btn;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            firm_name = itemView.findViewById(R.id.firm_name);
            mobil_no = itemView.findViewById(R.id.mobil_no);
            email_id = itemView.findViewById(R.id.email_id);
            gen = itemView.findViewById(R.id.gen);
            dob = itemView.findViewById(R.id.dob);
            address = itemView.findViewById(R.id.address);
            city = itemView.findViewById(R.id.city);
            pin = itemView.findViewById(R.id.pin);
            pan_cd = itemView.findViewById(R.id.pan_cd);
            aadhar_no = itemView.findViewById(R.id.aadhar_no);
            plan = itemView.findViewById(R.id.plan);
            user_bal = itemView.findViewById(R.id.user_bal);
            user_rech_bal = itemView.findViewById(R.id.user_rech_bal);
            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            pay_btn = itemView.findViewById(R.id.pay_btn);
        }
    }
}
