/*
 * Builds a screen themed for the surah held in the static MainActivity.selectedSurah and wires its
 * three buttons. onCreate inflates the layout, looks up thirteen child views and throws if any is
 * absent, then bundles them into a SelectSurahFormatBinding. Next it applies the resource
 * configuration and logs creation through BaseActivity. One of five branches sets the titles,
 * heading image, accent backgrounds and status bar colour for values 1 to 5, using the same
 * colours PagesView uses for each value. Last, the back, list and pages buttons get click
 * listeners built with this activity, and onResume only logs.
 */
package com.obbetro.jalalain.indo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;
import bindings.SelectSurahFormatBinding;
import app.weldenia.BackClickListener;
import app.weldenia.PagesClickListener;
import app.weldenia.SurahSelectListener;
import views.ViewFinder;

public final class SelectSurahFormatActivity extends BaseActivity {

    /**
     * Holds the views found in onCreate; it is assigned before any theming branch or listener code
     * reads it.
     */
    public SelectSurahFormatBinding binding;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The setup order is: find and validate views, build the binding, set the content view, apply
     * configuration and log, theme by surah, then attach listeners. The SuppressLint annotation
     * silences Android lint's ResourceAsColor check for this method.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated with no parent, so the tree is attached only by setContentView further down.
        View root = inflater.inflate(R.layout.activity_select_surah_format, null, false);
        // The lookups are kept as plain View so every one can be null-checked before the typed
        // casts in the binding constructor.
        View btnBack = ViewFinder.findChildViewById(root, R.id.btnBack);
        View btnList = ViewFinder.findChildViewById(root, R.id.btnList);
        View btnPages = ViewFinder.findChildViewById(root, R.id.btnPages);
        View constraint = ViewFinder.findChildViewById(root, R.id.constraint);
        View imageHeading = ViewFinder.findChildViewById(root, R.id.imageHeading);
        // textAudio, textRead, constraint, view1 and view2 are required by the check below but are
        // not touched again in this method.
        View textAudio = ViewFinder.findChildViewById(root, R.id.textAudio);
        View textRead = ViewFinder.findChildViewById(root, R.id.textRead);
        View textSurahName1 = ViewFinder.findChildViewById(root, R.id.textSurahName1);
        View textSurahName2 = ViewFinder.findChildViewById(root, R.id.textSurahName2);
        View textTitle = ViewFinder.findChildViewById(root, R.id.textTitle);
        View view1 = ViewFinder.findChildViewById(root, R.id.view1);
        View view2 = ViewFinder.findChildViewById(root, R.id.view2);
        View viewTop = ViewFinder.findChildViewById(root, R.id.viewTop);

        // Report the first required view that is missing from the layout.
        int missingId = 0;
        // The views are checked in this fixed order, so when several are absent only the first is
        // named. For example, if textRead and viewTop are both missing, missingId becomes
        // R.id.textRead.
        if (btnBack == null) {
            missingId = R.id.btnBack;
        } else if (btnList == null) {
            missingId = R.id.btnList;
        } else if (btnPages == null) {
            missingId = R.id.btnPages;
        } else if (constraint == null) {
            missingId = R.id.constraint;
        } else if (imageHeading == null) {
            missingId = R.id.imageHeading;
        } else if (textAudio == null) {
            missingId = R.id.textAudio;
        } else if (textRead == null) {
            missingId = R.id.textRead;
        } else if (textSurahName1 == null) {
            missingId = R.id.textSurahName1;
        } else if (textSurahName2 == null) {
            missingId = R.id.textSurahName2;
        } else if (textTitle == null) {
            missingId = R.id.textTitle;
        } else if (view1 == null) {
            missingId = R.id.view1;
        } else if (view2 == null) {
            missingId = R.id.view2;
        } else if (viewTop == null) {
            missingId = R.id.viewTop;
        }
        // Zero can mean that nothing is missing because generated resource IDs are never 0.
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // btnList and btnPages must be ImageFilterViews in the XML and the other views must match
        // their listed types, or a ClassCastException is thrown here; view1 and view2 stay plain
        // View.
        binding = new SelectSurahFormatBinding(rootLayout, (ImageView) btnBack, (ImageFilterView) btnList,
                (ImageFilterView) btnPages, (ConstraintLayout) constraint, (ImageView) imageHeading,
                (TextView) textAudio, (TextView) textRead, (TextView) textSurahName1, (TextView) textSurahName2,
                (TextView) textTitle, view1, view2, (ImageView) viewTop);
        this.setContentView(rootLayout);
        // Passes the current resource configuration to BaseActivity's applyConfiguration, then
        // records creation through BaseActivity's logEvent.
        this.applyConfiguration(this.getResources().getConfiguration());
        super.logEvent("select_surah_format_activity_onCreate");
        // Every branch below uses this window, and the flag added next is needed for their
        // setStatusBarColor calls to take effect.
        Window window = this.getWindow();
        // Draw the system bar backgrounds.
        window.addFlags(0x80000000);


        // This is the same static selection PagesView reads. Null, or a value outside 1 to 5,
        // matches no branch and leaves the texts, images and status bar as the layout and theme
        // set them. Each test checks for null first, so the Integer is never unboxed while null.
        Integer surah = MainActivity.selectedSurah;
        // For value 1, the three text views share one string, and the top view and both buttons
        // share one background drawable.
        if (surah != null && surah == 1) {
            TextView textView = binding.textSurahName1;
            if (textView != null) {
                textView.setText(getString(R.string.surahYaseen));
            }

            textView = binding.textSurahName2;
            if (textView != null) {
                textView.setText(getString(R.string.surahYaseen));
            }

            textView = binding.textTitle;
            if (textView != null) {
                textView.setText(getString(R.string.surahYaseen));
            }

            ImageView imageView = binding.imageHeading;
            if (imageView != null) {
                imageView.setBackgroundResource(R.drawable.ic_surah_yaseen);
            }

            imageView = binding.viewTop;
            if (imageView != null) {
                imageView.setBackgroundResource(R.drawable.ic_bg_top_green);
            }

            // Held as AppCompatImageView, a supertype of ImageFilterView, so btnList and btnPages
            // can reuse one local.
            AppCompatImageView buttonView = binding.btnList;
            if (buttonView != null) {
               buttonView.setBackgroundResource(R.drawable.ic_bg_top_green);
            }

            buttonView = binding.btnPages;
            if (buttonView != null) {
                buttonView.setBackgroundResource(R.drawable.ic_bg_top_green);
            }

            // This is the same colour PagesView uses for value 1, so both screens match.
            window.setStatusBarColor(Color.parseColor("#00c3b0"));
        } else {
            // Value 2 follows the same pattern with the surahRahman string, the ic_surah_rahman
            // heading and the ic_bg_top_blue backgrounds.
            if (surah != null && surah == 2) {
                TextView textView = binding.textSurahName1;
                if (textView != null) {
                    textView.setText(getString(R.string.surahRahman));
                }

                textView = binding.textSurahName2;
                if (textView != null) {
                    textView.setText(getString(R.string.surahRahman));
                }

                textView = binding.textTitle;
                if (textView != null) {
                    textView.setText(getString(R.string.surahRahman));
                }

                ImageView imageView = binding.imageHeading;
                if (imageView != null) {
                    imageView.setBackgroundResource(R.drawable.ic_surah_rahman);
                }

                imageView = binding.viewTop;
                if (imageView != null) {
                    imageView.setBackgroundResource(R.drawable.ic_bg_top_blue);
                }

                AppCompatImageView buttonView = binding.btnList;
                if (buttonView != null) {
                    buttonView.setBackgroundResource(R.drawable.ic_bg_top_blue);
                }

                buttonView = binding.btnPages;
                if (buttonView != null) {
                    buttonView.setBackgroundResource(R.drawable.ic_bg_top_blue);
                }

                window.setStatusBarColor(Color.parseColor("#1ab6e6"));
            } else {
                // Value 3 uses the surahWaqiah string, the ic_surah_waqiah heading and the
                // ic_bg_top_pink backgrounds.
                if (surah != null && surah == 3) {
                    TextView textView = binding.textSurahName1;
                    if (textView != null) {
                        textView.setText(getString(R.string.surahWaqiah));
                    }

                    textView = binding.textSurahName2;
                    if (textView != null) {
                        textView.setText(getString(R.string.surahWaqiah));
                    }

                    textView = binding.textTitle;
                    if (textView != null) {
                        textView.setText(getString(R.string.surahWaqiah));
                    }

                    ImageView imageView = binding.imageHeading;
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.drawable.ic_surah_waqiah);
                    }

                    imageView = binding.viewTop;
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.drawable.ic_bg_top_pink);
                    }

                    AppCompatImageView buttonView = binding.btnList;
                    if (buttonView != null) {
                        buttonView.setBackgroundResource((R.drawable.ic_bg_top_pink));
                    }

                    buttonView = binding.btnPages;
                    if (buttonView != null) {
                        buttonView.setBackgroundResource(R.drawable.ic_bg_top_pink);
                    }

                    window.setStatusBarColor(Color.parseColor("#ff60c9"));
                } else {
                    // Value 4 uses the surahMuzamil string, the ic_surah_muazammil heading and the
                    // ic_bg_top_purple backgrounds.
                    if (surah != null && surah == 4) {
                        TextView textView = binding.textSurahName1;
                        if (textView != null) {
                            textView.setText(getString(R.string.surahMuzamil));
                        }

                        textView = binding.textSurahName2;
                        if (textView != null) {
                            textView.setText(getString(R.string.surahMuzamil));
                        }

                        textView = binding.textTitle;
                        if (textView != null) {
                            textView.setText(getString(R.string.surahMuzamil));
                        }

                        ImageView imageView = binding.imageHeading;
                        if (imageView != null) {
                            imageView.setBackgroundResource(R.drawable.ic_surah_muazammil);
                        }

                        imageView = binding.viewTop;
                        if (imageView != null) {
                            imageView.setBackgroundResource(R.drawable.ic_bg_top_purple);
                        }

                        AppCompatImageView buttonView = binding.btnList;
                        if (buttonView != null) {
                            buttonView.setBackgroundResource(R.drawable.ic_bg_top_purple);
                        }

                        buttonView = binding.btnPages;
                        if (buttonView != null) {
                            buttonView.setBackgroundResource(R.drawable.ic_bg_top_purple);
                        }

                        window.setStatusBarColor(Color.parseColor("#9540ff"));
                    } else {
                        // Value 5 uses the surahMulk string, the ic_surah_mulk heading and the
                        // ic_bg_top_orange backgrounds, and has no further else branch.
                        if (surah != null && surah == 5) {
                            TextView textView = binding.textSurahName1;
                            if (textView != null) {
                                textView.setText(getString(R.string.surahMulk));
                            }

                            textView = binding.textSurahName2;
                            if (textView != null) {
                                textView.setText(getString(R.string.surahMulk));
                            }

                            textView = binding.textTitle;
                            if (textView != null) {
                                textView.setText(getString(R.string.surahMulk));
                            }

                            ImageView imageView = binding.imageHeading;
                            if (imageView != null) {
                                imageView.setBackgroundResource(R.drawable.ic_surah_mulk);
                            }

                            imageView = binding.viewTop;
                            if (imageView != null) {
                                imageView.setBackgroundResource(R.drawable.ic_bg_top_orange);
                            }

                            AppCompatImageView buttonView = binding.btnList;
                            if (buttonView != null) {
                                buttonView.setBackgroundResource(R.drawable.ic_bg_top_orange);
                            }

                            buttonView = binding.btnPages;
                            if (buttonView != null) {
                                buttonView.setBackgroundResource(R.drawable.ic_bg_top_orange);
                            }

                            window.setStatusBarColor(Color.parseColor("#ffb341"));
                        }
                    }
                }
            }
        }

//For Pages Button


        SelectSurahFormatBinding currentBinding = binding;
        // The listener is attached only when the button is present, and it is given this activity
        // as its only argument.
        ImageView pagesButton = currentBinding != null ? currentBinding.btnPages : null;

        if (pagesButton != null) {
            pagesButton.setOnClickListener(new PagesClickListener(this));
        }

        //For Back Button


        currentBinding = binding;
        // Declared as ImageView so the same local can be reused for btnList below.
        ImageView button = currentBinding != null ? currentBinding.btnBack : null;

        if (button != null) {
            button.setOnClickListener(new BackClickListener(this));
        }

        //Surah List

        currentBinding = binding;
        // btnList goes into the ImageView-typed local, which its AppCompatImageView type allows.
        button = currentBinding != null ? currentBinding.btnList : null;

        if (button != null) {
            button.setOnClickListener(new SurahSelectListener(this));
        }



    }

    /**
     * Logs on every resume, including the first one right after onCreate, so a fresh launch
     * records both the creation and resume events.
     */
    @Override
    public void onResume() {
        super.onResume();
        super.logEvent("select_surah_format_activity_onResume");
    }
}
