/*
 * Binds a list of NotificationModel items into notification_view rows. The title and body appear
 * unchanged, while the source and date-time get text labels. The holder looks up the four
 * TextViews once, and onBindViewHolder only copies model text into them.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.NotificationModel;
import com.beltetor.R;

import java.util.ArrayList;

public class NotificationList extends RecyclerView.Adapter<NotificationList.MyViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so the caller must notify the adapter
     * after changing the list.
     */
    private ArrayList<NotificationModel>notificationModels;
    Context context;

    public NotificationList(ArrayList<NotificationModel> notificationModels, Context context) {
        this.notificationModels = notificationModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_view,parent,false);
        // Replaced with the RecyclerView's context, which every later use of the adapter sees.
        context = parent.getContext();
        return new NotificationList.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The position indexes the list directly, and the row count always matches the list size.
        NotificationModel notificationModel=notificationModels.get(position);
        holder.notesTitle.setText(notificationModel.getNotesTitle());
        holder.notes.setText(notificationModel.getNotes());
        holder.source.setText("Source :"+notificationModel.getSource());
        holder.noteDateTime.setText("Date and Time :"+notificationModel.getNoteDateTime());
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    /**
     * Holds the row's four TextViews, resolved once per inflated item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
       TextView notesTitle,notes,source,noteDateTime;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            notesTitle=itemView.findViewById(R.id.notesTitle);
            notes=itemView.findViewById(R.id.notes);
            source=itemView.findViewById(R.id.source);
            noteDateTime=itemView.findViewById(R.id.noteDateTime);


        }
    }
}
