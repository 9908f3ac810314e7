/*
 * Shows complaint records in a RecyclerView. Each row is inflated from complain_view, and
 * MyViewHolder finds its views once. onBindViewHolder takes the ComplainViewModel at that position
 * and first uses its admin status to choose which of three status views to make visible. It then
 * sets the labelled text fields and shows an admin-note block only when the model carries a
 * non-empty admin note. The row count always equals the size of the list passed to the
 * constructor.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ComplainViewModel;
import com.beltetor.R;

import java.util.List;

public class ComplainViewAdapter extends RecyclerView.Adapter<ComplainViewAdapter.MyViewHolder>{

        /**
         * Same list reference the constructor received, and each position given to
         * onBindViewHolder indexes into it.
         */
        private List<ComplainViewModel> complainViewModels;
        Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder{
            TextView txnNo,userName,userType,complainType,complainSubject,complainNotes,txnDate,complainAdminNotes,complainto,uplineNotes;
            LinearLayout complain_admin_not_layout,upline_not_layout;
            RelativeLayout success_view,pending_view,fail_view;

            public MyViewHolder(View itemView) {
                super(itemView);

                // onBindViewHolder sets the visibility of these three status views on every bind,
                // showing only the one that matches the admin status.
                success_view = itemView.findViewById(R.id.success_view);
                pending_view = itemView.findViewById(R.id.pending_view);
                fail_view = itemView.findViewById(R.id.fail_view);
                txnNo = itemView.findViewById(R.id.txnNo);
                userName = itemView.findViewById(R.id.userName);
                userType = itemView.findViewById(R.id.userType);
                complainType = itemView.findViewById(R.id.complainType);
                complainSubject = itemView.findViewById(R.id.complainSubject);
                complainNotes = itemView.findViewById(R.id.complainNotes);
                txnDate = itemView.findViewById(R.id.txnDate);
                complainAdminNotes = itemView.findViewById(R.id.complainAdminNotes);
                complainto = itemView.findViewById(R.id.complainto);
                uplineNotes = itemView.findViewById(R.id.uplineNotes);
                complain_admin_not_layout = itemView.findViewById(R.id.complain_admin_not_layout);

            }
        }

        public ComplainViewAdapter(List<ComplainViewModel> complainViewModels, Context context) {
            this.complainViewModels = complainViewModels;
            this.context = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself, while the parent
            // still supplies the layout params.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.complain_view, parent, false);

            // Replaces the constructor's context with the parent's, so the field ends up holding
            // the RecyclerView's context.
            context = parent.getContext();

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            ComplainViewModel complainViewModel = complainViewModels.get(position);
            // getAdminStatus must not be null, since equals is called on it. The checks are exact
            // and case-sensitive: Solved shows success_view, Processing shows pending_view and
            // Reopen shows fail_view. Any other status makes none of them visible.
            holder.success_view.setVisibility(complainViewModel.getAdminStatus().equals("Solved") ? View.VISIBLE : View.GONE);
            holder.pending_view.setVisibility(complainViewModel.getAdminStatus().equals("Processing") ? View.VISIBLE : View.GONE);
            holder.fail_view.setVisibility(complainViewModel.getAdminStatus().equals("Reopen") ? View.VISIBLE : View.GONE);

            // Labels are concatenated straight onto the model values, so a txnNo of 1024 reads
            // "TXN No. :1024".
            holder.txnNo.setText("TXN No. :"+complainViewModel.getTxnNo());
            holder.userName.setText("User Name :"+complainViewModel.getUserName());
            holder.userType.setText("User Type :"+complainViewModel.getUserType());
            holder.complainto.setText("Complaib To :"+complainViewModel.getComplain_to());
            holder.complainType.setText("Complain Type :"+complainViewModel.getComplainType());
            holder.complainSubject.setText("Complain Subject :"+complainViewModel.getComplainSubject());
            holder.complainNotes.setText("Complain Note :"+complainViewModel.getComplainNotes());
            holder.txnDate.setText("Date And Time :"+complainViewModel.getTxnDate());

            // getComplainAdminNotes must not be null here. An empty note hides the block with
            // GONE, so it takes no space. Any other value, even whitespace, shows the block with
            // the note text. Both branches set the visibility, so a reused row never keeps the
            // previous record's state.
            if (!complainViewModel.getComplainAdminNotes().equals("")) {

                holder.complain_admin_not_layout.setVisibility(View.VISIBLE);
                holder.complainAdminNotes.setText("Admin Note :" + complainViewModel.getComplainAdminNotes());
            }else{
                holder.complain_admin_not_layout.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return complainViewModels.size();
        }

}
