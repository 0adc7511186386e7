/*
 * Exercises the contractpro endpoints under tenant oc. save signs in first, so each stored record
 * takes its name and value from the session user. Its id is then found through the page query,
 * because the save reply is not read for one. Rows persist across tests, so each test uses its own
 * contractBillcode.
 */
package cn.com.qj.bff.controller.order;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ContractproConTest {
    private static final String URL = "/web/oc/contractpro/";

    @Autowired
    private MockMvc mockMvc;

    /** 通过登录替身登录 */
    private MockHttpSession signIn() throws Exception {
        // Each call makes a fresh session holding u1, 张三 and p1. The tests expect contractproName
        // and contractproValue to come from userName and userPcode.
        return (MockHttpSession) mockMvc.perform(post("/stub/login.json").param("userCode", "u1")
                .param("userName", "张三").param("userPcode", "p1")).andReturn().getRequest().getSession();
    }

    private String query(String contractBillcode) throws Exception {
        return mockMvc.perform(post(URL + "queryContractproPage.json").param("tenantCode", "oc")
                .param("contractBillcode", contractBillcode)).andReturn().getResponse().getContentAsString();
    }

    private Integer save(String contractBillcode) throws Exception {
        mockMvc.perform(post(URL + "saveContractpro.json").session(signIn()).param("tenantCode", "oc")
                .param("contractBillcode", contractBillcode).param("contractproKey", "k1"))
                .andExpect(jsonPath("$.success").value(true));
        // Relies on newest-first order: the row just saved is list[0] only while nothing saved
        // later matches the billcode. The filter matches part of the code, so page also matches
        // pageOther.
        return JsonPath.read(query(contractBillcode), "$.list[0].contractproId");
    }

    @Test
    void savedMemoCarriesTheSignedInUser() throws Exception {
        Integer id = save("save");
        // save sends no contractproType or dataState, so memo and 0 must be filled in on the save
        // path.
        mockMvc.perform(post(URL + "getContractpro.json").param("contractproId", id.toString()))
                .andExpect(jsonPath("$.contractproType").value("memo"))
                .andExpect(jsonPath("$.contractproName").value("张三"))
                .andExpect(jsonPath("$.contractproValue").value("p1"))
                .andExpect(jsonPath("$.dataState").value(0));
    }

    @Test
    void blankBillcodeOrNoKeyGivesErrorAndStoresNothing() throws Exception {
        // The first post lacks a billcode and the second lacks a key. Both must fail, and total 0
        // for noKey shows the failed save stored nothing.
        mockMvc.perform(post(URL + "saveContractpro.json").session(signIn()).param("tenantCode", "oc")
                .param("contractproKey", "k1")).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(post(URL + "saveContractpro.json").session(signIn()).param("tenantCode", "oc")
                .param("contractBillcode", "noKey")).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(post(URL + "queryContractproPage.json").param("tenantCode", "oc")
                .param("contractBillcode", "noKey")).andExpect(jsonPath("$.total").value(0));
    }

    @Test
    void updateChangesTheFieldsSent() throws Exception {
        Integer id = save("update");
        // Only contractproValue is sent, so contractproName must keep the 张三 taken from the
        // session at save.
        mockMvc.perform(post(URL + "updateContractpro.json").param("tenantCode", "oc")
                .param("contractproId", id.toString()).param("contractproValue", "改后"))
                .andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getContractpro.json").param("contractproId", id.toString()))
                .andExpect(jsonPath("$.contractproValue").value("改后"))
                .andExpect(jsonPath("$.contractproName").value("张三"));
    }

    @Test
    void deletedRecordIsGone() throws Exception {
        Integer id = save("delete");
        mockMvc.perform(post(URL + "deleteContractpro.json").param("contractproId", id.toString()))
                .andExpect(jsonPath("$.success").value(true));
        // A deleted id reads like a missing one: the endpoint returns an empty body, not a failure
        // reply.
        mockMvc.perform(post(URL + "getContractpro.json").param("contractproId", id.toString()))
                .andExpect(content().string(""));
    }

    @Test
    void pageIsFilteredNewestFirstAndPaged() throws Exception {
        Integer first = save("page");
        Integer second = save("page");
        save("pageOther");
        // The filter matches part of the billcode, so three rows match page, pageOther included.
        // Newest first, they are pageOther, second, first, so with rows=1 page 2 holds second and
        // page 3 holds first.
        mockMvc.perform(post(URL + "queryContractproPage.json").param("tenantCode", "oc")
                .param("contractBillcode", "page").param("rows", "1").param("page", "2"))
                .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.list[0].contractproId").value(second));
        mockMvc.perform(post(URL + "queryContractproPage.json").param("tenantCode", "oc")
                .param("contractBillcode", "page").param("rows", "1").param("page", "3"))
                .andExpect(jsonPath("$.list[0].contractproId").value(first));
    }

    @Test
    void stateChangesFromTheOldState() throws Exception {
        Integer id = save("state");
        mockMvc.perform(post(URL + "updateContractproState.json").param("contractproId", id.toString())
                .param("dataState", "1").param("oldDataState", "0")).andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getContractpro.json").param("contractproId", id.toString()))
                .andExpect(jsonPath("$.dataState").value(1));
    }
}
