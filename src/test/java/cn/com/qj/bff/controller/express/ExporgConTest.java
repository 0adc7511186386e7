/*
 * Checks the exporg endpoints, covering both the stored records and the express-tracking queries,
 * while the application calls the local tracking endpoint over real HTTP. saveExporg points
 * exporgUrl at this server's /stub/kdniao/query.json and maps express code SF to SFKD. feed adds
 * trace lines to a waybill there, and the query endpoints are expected to return those lines. The
 * app key passed to saveExporg decides whether those outbound queries are accepted.
 */
package cn.com.qj.bff.controller.express;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 快递鸟一路经 HTTP 到本机运行的快递鸟替身
 */
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class ExporgConTest {
    private static final String URL = "/web/wl/exporg/";

    @Autowired
    private MockMvc mockMvc;

    /**
     * RANDOM_PORT starts a real server on a free port. Its number goes into exporgUrl so the
     * application's outbound query reaches the endpoint that feed writes to; MockMvc requests
     * themselves need no port.
     */
    @LocalServerPort
    private int port;

    /** 租户的快递鸟服务，支持顺丰（快递鸟中代码为 SFKD） */
    private Integer saveExporg(String tenantCode, String exporgAppkey) throws Exception {
        // exporgExpList[0] ties the SF that queries send as expressType to SFKD, the shipper code
        // the tracking endpoint keys waybills by.
        String body = mockMvc.perform(post(URL + "saveExporg.json").param("tenantCode", tenantCode)
                .param("exporgCode", "kdniao").param("exporgName", "快递鸟")
                .param("exporgUrl", "http://localhost:" + port + "/stub/kdniao/query.json")
                .param("exporgAppid", "1000001").param("exporgAppkey", exporgAppkey)
                .param("exporgExpList[0].expressCode", "SF").param("exporgExpList[0].expressName", "顺丰")
                .param("exporgExpList[0].exporgExpCode", "SFKD"))
                .andExpect(jsonPath("$.success").value(true)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(body, "$.dataObj.exporgId");
    }

    /** 承运方向快递鸟替身添加一条轨迹 */
    private void feed(String logisticCode, String acceptStation, String state, String mobile) throws Exception {
        // Posts through MockMvc straight to the tracking endpoint. It shares the in-memory
        // waybills the application later queries, because both use the same context. An empty
        // mobile leaves any stored phone unchanged, and the reply is not checked.
        mockMvc.perform(post("/stub/kdniao/trace.json").param("ShipperCode", "SFKD").param("LogisticCode", logisticCode)
                .param("AcceptStation", acceptStation).param("State", state).param("mobile", mobile));
    }

    @Test
    void savedExporgIsGotById() throws Exception {
        Integer id = saveExporg("save", "stub-app-key");
        mockMvc.perform(post(URL + "getExporg.json").param("exporgId", id.toString()))
                .andExpect(jsonPath("$.exporgCode").value("kdniao")).andExpect(jsonPath("$.tenantCode").value("save"));
    }

    @Test
    void updateChangesTheFieldsSent() throws Exception {
        Integer id = saveExporg("update", "stub-app-key");
        mockMvc.perform(post(URL + "updateExporg.json").param("tenantCode", "update").param("exporgId", id.toString())
                .param("exporgName", "新名")).andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getExporg.json").param("exporgId", id.toString()))
                .andExpect(jsonPath("$.exporgName").value("新名")).andExpect(jsonPath("$.exporgCode").value("kdniao"));
    }

    @Test
    void deleteRemovesTheExporgAndItsExpressCompanies() throws Exception {
        Integer id = saveExporg("delete", "stub-app-key");
        mockMvc.perform(post(URL + "deleteExporg.json").param("exporgId", id.toString()))
                .andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getExporg.json").param("exporgId", id.toString())).andExpect(content().string(""));
        // Deleting the exporg also removes its SF mapping, so the tenant can no longer track SF.
        mockMvc.perform(post(URL + "queryExpressInfo.json").param("tenantCode", "delete").param("expressType", "SF")
                .param("expressNo", "D1")).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void stateChangesFromTheOldState() throws Exception {
        Integer id = saveExporg("state", "stub-app-key");
        mockMvc.perform(post(URL + "updateExporgState.json").param("exporgId", id.toString()).param("dataState", "1")
                .param("oldDataState", "0")).andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getExporg.json").param("exporgId", id.toString()))
                .andExpect(jsonPath("$.dataState").value(1));
    }

    @Test
    void pageIsTheTenantsNewestFirst() throws Exception {
        saveExporg("page", "stub-app-key");
        Integer second = saveExporg("page", "stub-app-key");
        // Both rows belong to tenant page, so total is 2, and the newer row, second, is listed
        // first.
        mockMvc.perform(post(URL + "queryExporgPage.json").param("tenantCode", "page"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.list[0].exporgId").value(second));
    }

    @Test
    void expressInfoComesFromKdniaoOnBothRoutes() throws Exception {
        saveExporg("info", "stub-app-key");
        feed("I1", "已揽收", "2", "");
        // Fed state 2 is expected back as dataState 1 on both routes, with the trace text inside
        // traceContent.
        for (String route : new String[] {"queryExpressInfo.json", "queryExpressInfoForC.json"}) {
            mockMvc.perform(post(URL + route).param("tenantCode", "info").param("expressType", "SF")
                    .param("expressNo", "I1")).andExpect(jsonPath("$.success").value(true))
                    .andExpect(jsonPath("$.dataObj.traceContent").value(containsString("已揽收")))
                    .andExpect(jsonPath("$.dataObj.dataState").value(1));
        }
    }

    @Test
    void expressInfoByPhoneSendsItsLastFourDigitsAndNeedsAPhone() throws Exception {
        saveExporg("phone", "stub-app-key");
        feed("P1", "已签收", "3", "13800001234");
        // The tracking endpoint compares the last four digits of the waybill's phone, 1234 from
        // 13800001234, with what the query sends. This query passes, and state 3 comes back as
        // dataState 2.
        mockMvc.perform(post(URL + "queryExpressInfoForCToMap.json").param("tenantCode", "phone")
                .param("expressType", "SF").param("expressNo", "P1").param("phone", "13800001234"))
                .andExpect(jsonPath("$.success").value(true)).andExpect(jsonPath("$.dataObj.dataState").value(2));
        // Without a phone the route fails even though the waybill exists, and msg explains why.
        mockMvc.perform(post(URL + "queryExpressInfoForCToMap.json").param("tenantCode", "phone")
                .param("expressType", "SF").param("expressNo", "P1"))
                .andExpect(jsonPath("$.success").value(false)).andExpect(jsonPath("$.msg").value("手机号为空"));
    }

    @Test
    void expressCompanyThatNoExporgServesOrAWrongAppKeyGivesError() throws Exception {
        saveExporg("wrongKey", "wrong-app-key");
        feed("W1", "已揽收", "2", "");
        // No exporg of this tenant maps YTO, so both routes fail. The Kdniao route answers with a
        // record whose expressName carries the error text.
        mockMvc.perform(post(URL + "queryExpressInfo.json").param("tenantCode", "wrongKey").param("expressType", "YTO")
                .param("expressNo", "W1")).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(post(URL + "queryExpressInfoKdniao.json").param("tenantCode", "wrongKey").param("expressType", "YTO")
                .param("expressNo", "W1")).andExpect(jsonPath("$.expressName").value("Error---expressType is not configured"));
        // SF is mapped, but the signature made with wrong-app-key does not match the one the
        // tracking endpoint computes from its own key, so the query fails.
        mockMvc.perform(post(URL + "queryExpressInfo.json").param("tenantCode", "wrongKey").param("expressType", "SF")
                .param("expressNo", "W1")).andExpect(jsonPath("$.success").value(false));
    }

    @Test
    void kdniaoTraceIsStoredAndASignedForWaybillIsAnsweredFromTheDatabase() throws Exception {
        saveExporg("kdniao", "stub-app-key");
        // The login endpoint stores user u1 in this session. Sending the session with each query
        // lets the returned record carry userCode u1.
        MockHttpSession session = (MockHttpSession) mockMvc.perform(post("/stub/login.json").param("userCode", "u1"))
                .andReturn().getRequest().getSession();
        feed("K1", "已揽收", "2", "");
        // expressName is echoed from the request, and the in-transit trace state 2 becomes
        // dataState 1.
        mockMvc.perform(post(URL + "queryExpressInfoKdniao.json").session(session).param("tenantCode", "kdniao")
                .param("expressType", "SF").param("expressNo", "K1").param("expressName", "顺丰"))
                .andExpect(jsonPath("$.userCode").value("u1")).andExpect(jsonPath("$.expressName").value("顺丰"))
                .andExpect(jsonPath("$.dataState").value(1));
        // Once the waybill is signed for, state 3 becomes dataState 2, and the new trace line
        // appears.
        feed("K1", "已签收", "3", "");
        mockMvc.perform(post(URL + "queryExpressInfoKdniao.json").session(session).param("tenantCode", "kdniao")
                .param("expressType", "SF").param("expressNo", "K1"))
                .andExpect(jsonPath("$.dataState").value(2)).andExpect(jsonPath("$.traceContent").value(containsString("已签收")));
        // A trace added after signing never shows up, because a waybill already stored as signed
        // for is answered from the database instead of being queried again.
        feed("K1", "签收后", "3", "");
        mockMvc.perform(post(URL + "queryExpressInfoKdniao.json").session(session).param("tenantCode", "kdniao")
                .param("expressType", "SF").param("expressNo", "K1"))
                .andExpect(jsonPath("$.dataState").value(2)).andExpect(jsonPath("$.traceContent").value(not(containsString("签收后"))));
    }
}
