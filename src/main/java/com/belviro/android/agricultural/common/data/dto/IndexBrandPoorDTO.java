package com.belviro.android.agricultural.common.data.dto;

import com.belviro.android.agricultural.common.data.vo.InformationsBean;
import com.belviro.android.agricultural.common.data.vo.ProductVoteDtosBean;

import java.util.List;

/**
 * 农博首页品牌推荐与扶贫资讯
 */
public class IndexBrandPoorDTO {
    private IndexDTOBean indexDTO;

    public IndexDTOBean getIndexDTO() {
        return indexDTO;
    }

    public void setIndexDTO(IndexDTOBean indexDTO) {
        this.indexDTO = indexDTO;
    }

    public static class IndexDTOBean {
        private List<InformationsBean> informations;
        private List<ProductVoteDtosBean> productVoteDtos;

        public List<InformationsBean> getInformations() {
            return informations;
        }

        public void setInformations(List<InformationsBean> informations) {
            this.informations = informations;
        }

        public List<ProductVoteDtosBean> getProductVoteDtos() {
            return productVoteDtos;
        }

        public void setProductVoteDtos(List<ProductVoteDtosBean> productVoteDtos) {
            this.productVoteDtos = productVoteDtos;
        }
    }
}
