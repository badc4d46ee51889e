/*
 * Holds typed references to the views of an account profile layout and declares three bound
 * variables: a profile presenter, a member-get-member presenter and a User. The constructor takes
 * every view already located by a concrete subclass and stores it in a final field. It also
 * registers the nested MemberGetMemberBinding so that binding is refreshed together with this one.
 * Subclasses implement the three setters, which write the matching protected fields.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvarel.edukandroidapp.data.models.User;
import com.belvarel.edukandroidapp.features.account.profile.ProfilePresenter;
import com.belvarel.edukandroidapp.features.subscription.membergetmember.MemberGetMemberPresenter;

/**
 * Cannot be instantiated directly; a concrete subclass supplies the view mapping and the setter
 * bodies, while callers use this type's public view fields.
 */
public abstract class AccountProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected ProfilePresenter profile;

    @Bindable
    protected MemberGetMemberPresenter memberGetMember;

    @Bindable
    protected User accountState;

    /**
     * Binding of an included layout; the views of that layout are reached through subBinding, not
     * through fields on this class.
     */
    @NonNull
    public final MemberGetMemberBinding subBinding;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final TextView footnoteText;

    protected AccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, SwitchCompat switchView, TextView emailText, TextView nameText,
        TextView phoneText, LinearLayout detailsLayout, RecyclerView recyclerView,
        Button actionButton, LinearLayout infoLayout, TextView subtitleText,
        MemberGetMemberBinding subBinding, LinearLayout rowLayout, TextView labelText,
        TextView valueText, ImageView avatarImage, RelativeLayout headerLayout,
        TextView statusText, ProgressBar progressBar, TextView footerText, TextView captionText,
        LinearLayout optionsLayout, TextView optionText, LinearLayout bottomLayout,
        TextView linkText, Toolbar toolbar, TextView hintText, TextView extraText,
        LinearLayout extraLayout, TextView footnoteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.switchView = switchView;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.detailsLayout = detailsLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.subBinding = subBinding;
        // Must follow the assignment. It links the nested binding to this one so that rebinding
        // this binding also reaches the included layout; without it the included views are bound
        // only on their own schedule.
        setContainedBinding(this.subBinding);
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.captionText = captionText;
        this.optionsLayout = optionsLayout;
        this.optionText = optionText;
        this.bottomLayout = bottomLayout;
        this.linkText = linkText;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.extraText = extraText;
        this.extraLayout = extraLayout;
        this.footnoteText = footnoteText;
    }

    /**
     * Each setter accepts null; the implementing class decides what the layout shows in that case.
     */
    public abstract void setProfile(@Nullable ProfilePresenter profile);

    public abstract void setMemberGetMember(@Nullable MemberGetMemberPresenter memberGetMember);

    public abstract void setAccountState(@Nullable User accountState);
}
