/*
 * Lists the six requests a team screen can make, each taking an endpoint url and parameters.
 * Results come back through the attached view, not as a return value.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.presenter.base;

import java.util.Map;

public interface IMineTeamsPresenter {

    void teamsList(String url, Map<String, String> params);

    void teamsStatistics(String url, Map<String, String> params);

    void starRule(String url, Map<String, String> params);

    void mineTeamsDetails(String url, Map<String, String> params);

    void giveMiningMachine(String url, Map<String, String> params);

    void editNoteNickname(String url, Map<String, String> params);

}
