/*
 * Reads the user id and login token from preferences and the ticket id from the arguments,
 * attaches a vertical list, and loads the thread once as the view is created. A new comment is
 * trimmed and checked for emptiness before saveComment posts it. After a successful post, the
 * field is cleared and the whole thread is fetched again, so the list shows what the server holds
 * and is never edited locally.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentCommentDetailsBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The comments of one ticket, opened by TicketDetails with "Ticket_id". The thread comes with the
 * ticket details (Config.VIEW_COMPLAIN_TICKET_DETTAILS, array "comments"); the button posts a new
 * comment to Config.TICKET_COMMENT and reloads the thread.
 */
public class CommentDetails extends Fragment {
    private FragmentCommentDetailsBinding binding;
    private String u_id, log_code, ticketID;
    /**
     * Created with the fragment, not the view, so the same adapter is attached again whenever the
     * view is rebuilt; each load replaces its whole array.
     */
    private final CommentAdapter commentAdapter = new CommentAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommentDetailsBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        if (getArguments() != null) {
            ticketID = getArguments().getString("Ticket_id");
        }
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvComment.setAdapter(commentAdapter);

        // The button with id rechargeBtn is the send-comment button on this screen.
        binding.rechargeBtn.setOnClickListener(v -> {
            String comment = binding.commentEdit.getText().toString().trim();
            if (comment.isEmpty()) {
                binding.commentEdit.setError("Field is Required");
            } else {
                saveComment(comment);
            }
        });
        // First load; later loads happen only after a successful post.
        getComments();
        return binding.getRoot();
    }

    private void getComments() {
        AndroidNetworking.post(Config.VIEW_COMPLAIN_TICKET_DETTAILS)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("ticket_id", ticketID)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any other status leaves the current list as it is and shows no
                            // message.
                            if (response.getInt("status") == 200) {
                                // optJSONArray gives null when "comments" is missing or not an
                                // array, in which case an empty array is used and the list shows
                                // no rows.
                                commentAdapter.comments = response.optJSONArray("comments") != null ? response.getJSONArray("comments") : new JSONArray();
                                // The whole array is replaced, so every row is rebound.
                                commentAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The answer can arrive after the fragment is detached, when getActivity
                        // is null, so the toast is skipped then.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Could not load comments", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void saveComment(String comment) {
        // Disabled so a second tap cannot post the same comment while the request is pending; the
        // button is handed on to FormAnswer.toast with the request.
        binding.rechargeBtn.setEnabled(false);
        AndroidNetworking.post(Config.TICKET_COMMENT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("ticket_id", ticketID)
                .addBodyParameter("comment", comment)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.toast(this, binding.rechargeBtn, response -> {
                    // Runs only for an answer FormAnswer.toast passes on; the reload brings the
                    // new comment in from the server.
                    binding.commentEdit.getText().clear();
                    getComments();
                }));
    }

    /** One row per comment: the text, then who wrote it and when. */
    private static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        /**
         * Starts empty, so the list has zero rows until the first load answers.
         */
        JSONArray comments = new JSONArray();

        static class Holder extends RecyclerView.ViewHolder {
            final TextView text1, text2;

            Holder(View itemView) {
                super(itemView);
                // text1 and text2 are the two TextViews that android.R.layout.simple_list_item_2
                // provides.
                text1 = itemView.findViewById(android.R.id.text1);
                text2 = itemView.findViewById(android.R.id.text2);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject c = comments.optJSONObject(position);
            holder.text1.setText(c.optString("comment"));
            // optString yields an empty string for a missing key, so a comment with no "date"
            // shows just the user name and two spaces.
            holder.text2.setText(c.optString("user_name") + "  " + c.optString("date"));
        }

        @Override
        public int getItemCount() {
            // The row count always follows the array currently held, so it is zero before any
            // load.
            return comments.length();
        }
    }
}
