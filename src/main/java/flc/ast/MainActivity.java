/*
 * Both fragments are added once and then toggled with show and hide, so each keeps its views and
 * state across tab switches. The selected state of the two tabs follows which fragment is shown.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.RankingFragment;
import flc.ast.fragment.RecommendFragment;

import glxx.agcxj.obgws.R;

/**
 * The main screen: the recommend and ranking pages, switched by the two tabs below them.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private final Fragment[] mFragments = {new RecommendFragment(), new RankingFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tvRecommend).setOnClickListener(this);
        findViewById(R.id.tvRanking).setOnClickListener(this);
        // The ranking page is added but hidden, so the recommend page is visible first, matching
        // the tab selected below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mFragments[0])
                .add(R.id.flContainer, mFragments[1])
                .hide(mFragments[1])
                .commit();
        findViewById(R.id.tvRecommend).setSelected(true);
    }

    @Override
    public void onClick(View v) {
        // Any click other than on tvRanking maps to 0; for example, tapping tvRanking gives show
        // 1, which shows mFragments[1] and hides mFragments[1 - 1], which is mFragments[0].
        int show = v.getId() == R.id.tvRanking ? 1 : 0;
        getSupportFragmentManager().beginTransaction()
                .show(mFragments[show])
                .hide(mFragments[1 - show])
                .commit();
        findViewById(R.id.tvRecommend).setSelected(show == 0);
        findViewById(R.id.tvRanking).setSelected(show == 1);
    }
}
