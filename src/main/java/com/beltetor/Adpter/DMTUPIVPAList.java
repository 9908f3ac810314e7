/*
 * Displays saved VPA entries, one row per VPAModel, each showing the UPI handle, the name and the
 * UPI name, with a delete button and a pay button. Binding hands every row its own item and the
 * ButtonOnClick callback given at construction. A click therefore reaches the host screen with the
 * model of the row that was tapped. The list passed in is kept by reference, not copied, so the
 * caller must notify the adapter after changing it.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.VPAModel;
import com.beltetor.OnItemClickListener;
import com.beltetor.R;
import com.beltetor.SingleClickListener;

import java.util.ArrayList;

public class DMTUPIVPAList  extends RecyclerView.Adapter<DMTUPIVPAList.MyViewHolder> {
    Context context;

    private OnItemClickListener listener;
    private ArrayList<VPAModel> dmtUpi;

    /**
     * The ButtonOnClick given here is the one every row's delete and pay buttons call; if it is
     * null, the first click throws NullPointerException.
     */
    public DMTUPIVPAList(ArrayList<VPAModel> dmtUpi,  SingleClickListener sClickListener, ButtonOnClick buttonOnClick) {
        this.dmtUpi = dmtUpi;
        this.sClickListener = sClickListener;
        this.buttonOnClick = buttonOnClick;

    }

    SingleClickListener sClickListener;
    ButtonOnClick buttonOnClick;

    int sSelected = -1;


    ButtonOnClick2 buttonOnClick2;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmt_upi_list, parent, false);
        // Each inflation replaces the stored context with the RecyclerView's own context.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DMTUPIVPAList.MyViewHolder holder, final int position) {
        // bind runs on every bind, so a recycled holder gets new listeners that capture the item
        // now at this position, not the one it showed before.
        holder.bind(dmtUpi.get(position),buttonOnClick);

        // The view named single_list_item_check_button shows the UPI handle, the text view shows
        // the name, and the handeler view shows the UPI name.
        holder.single_list_item_check_button.setText(dmtUpi.get(position).getUpi());
        holder.single_list_item_text.setText(dmtUpi.get(position).getName());
        holder.single_list_item_handeler.setText(dmtUpi.get(position).getUpi_name());
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list size, so an empty list shows no rows.
        return dmtUpi.size();

    }

    /**
     * Row button callbacks: onItemClick fires from the delete button and onpayClick from the pay
     * button, each with the row's VPAModel.
     */
    public interface ButtonOnClick{
        void onItemClick(VPAModel item);
        void onpayClick(VPAModel item);
    }

    public interface ButtonOnClick2{
        void onItemClick(VPAModel item);

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView single_list_item_check_button;
        TextView single_list_item_handeler;
        TextView single_list_item_text;
        RadioButton mRadioButton;
        Button delete_upi;
        Button pay_upi;

        /**
         * Finds the three text views and the two buttons once per inflated row, so binding does
         * not repeat findViewById.
         */
        public MyViewHolder(View itemView){
            super(itemView);
            single_list_item_check_button=(TextView) itemView.findViewById(R.id.single_list_item_check_button);
            single_list_item_text=(TextView) itemView.findViewById(R.id.single_list_item_text);
            single_list_item_handeler=(TextView) itemView.findViewById(R.id.single_list_item_handeler);
            delete_upi =(Button) itemView.findViewById(R.id.delete_upi) ;
            pay_upi=(Button) itemView.findViewById(R.id.pay_upi) ;
        }
        /**
         * Replaces any earlier listeners on the two buttons; the item is captured as final, so a
         * click reports the model bound at that time.
         */
        public void bind(final VPAModel item, final ButtonOnClick buttonOnClick){
            delete_upi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonOnClick.onItemClick(item);
                }


            });

            pay_upi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonOnClick.onpayClick(item);
                }
            });
        }
    }

}
