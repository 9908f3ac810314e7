/*
 * Shows a support ticket's details (ticket_detalis_view): ticket id, title, description, service,
 * date, status and the retailer's name and e-mail. Rows only show text.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.TicketDetailsModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Binds one TicketDetailsModel per row. Each of the eight text fields gets a fixed label followed
 * by the model's value, so a ticket whose status is "Open" shows "Status :Open".
 */
public class TicketDetailsAdapter extends RecyclerView.Adapter<TicketDetailsAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and each bind read the caller's current list.
     */
    private ArrayList<TicketDetailsModel> ticketDetailsModels;
    Context context;

    public TicketDetailsAdapter(ArrayList<TicketDetailsModel> ticketDetailsModels, Context context) {
        this.ticketDetailsModels = ticketDetailsModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_detalis_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TicketDetailsModel ticket = ticketDetailsModels.get(position);
        // Values are joined by string concatenation, so a getter that returns null shows the text
        // "null" after its label.
        holder.ticket_id.setText("Ticket Id :" + ticket.getTicket_id());
        holder.title.setText("Title :" + ticket.getTitle());
        holder.description.setText("Description :" + ticket.getDescription());
        holder.service.setText("Service :" + ticket.getService());
        holder.date.setText("Date :" + ticket.getDate());
        holder.status.setText("Status :" + ticket.getStatus());
        holder.retailerName.setText("Retailer :" + ticket.getRetailer_name());
        holder.retailerEmail.setText("E-mail :" + ticket.getRetailer_email());
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the row count follows the caller's list once the
        // adapter is notified of a change.
        return ticketDetailsModels.size();
    }

    /**
     * Looks up the eight TextViews once per inflated row, so rebinding a recycled row only sets
     * text. Each id must exist in ticket_detalis_view, or the matching field is null and its
     * setText in onBindViewHolder throws.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ticket_id, title, description, service, date, status, retailerName, retailerEmail;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ticket_id = itemView.findViewById(R.id.ticket_id);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            service = itemView.findViewById(R.id.service);
            date = itemView.findViewById(R.id.date);
            status = itemView.findViewById(R.id.status);
            retailerName = itemView.findViewById(R.id.retailerName);
            retailerEmail = itemView.findViewById(R.id.retailerEmail);
        }
    }
}
